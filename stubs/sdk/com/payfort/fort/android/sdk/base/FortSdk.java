// Stand-in for the payment gateway SDK's FortSdk (a billing service, not rebuilt here): every payment answers as
// declined. Only code among the tests may set approvedPaymentForTests to have the next payments approved.
package com.payfort.fort.android.sdk.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.payfort.fort.android.sdk.base.callbacks.FortCallBackManager;
import com.payfort.sdk.android.dependancies.base.FortInterfaces;
import com.payfort.sdk.android.dependancies.models.FortRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FortSdk {
    private static final FortSdk INSTANCE = new FortSdk();
    /** Set by tests alone: the payment parameters that an approved payment answers with. */
    public static Map<String, Object> approvedPaymentForTests;

    public static FortSdk getInstance() { return INSTANCE; }

    /** An id for this installation, kept across starts. */
    public static synchronized String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("fort_sdk", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }

    public void registerCallback(Activity activity, FortRequest request, String environment, int requestCode,
                                 FortCallBackManager callbackManager, boolean showLoading,
                                 FortInterfaces.OnTnxProcessed callback) {
        Map<String, Object> requestMap = request.getRequestMap();
        Map<String, Object> approved = approvedPaymentForTests;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (approved != null) {
                callback.onSuccess(requestMap, new HashMap<>(approved));
                return;
            }
            Map<String, Object> response = new HashMap<>(requestMap);
            response.put("status", "declined");
            response.put("response_message", "Transaction declined");
            callback.onFailure(requestMap, response);
        });
    }
}
