// Stand-in for the caller-verification SDK's EngageApp (a verification service, not rebuilt here): no number can
// be verified without the service, so none is registered and every registration answers as failed; no push
// message is the service's.
package com.zaltevo.engage.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zaltevo.engage.core.challenge.EngageRegistrationError;
import com.zaltevo.engage.core.challenge.EngageRegistrationHandler;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class EngageApp {
    private static final EngageApp INSTANCE = new EngageApp();

    public static EngageApp getInstance() { return INSTANCE; }

    public static List<String> getRegisteredPhoneNumbers(Context context) { return Collections.emptyList(); }

    public static boolean isEngageMessage(Map<String, String> data) { return false; }

    public void onPermissionChanged() {}

    public void register(String phoneNumber, EngageRegistrationHandler handler) {
        new Handler(Looper.getMainLooper()).post(() -> handler.onRegistrationFailure(phoneNumber,
                new EngageRegistrationError("The verification service is not available")));
    }

    public void handlePushMessage(Map<String, String> data) {}

    public void onCustomTokenRefreshed(String token) {}
}
