// Stand-in for the attribution and analytics SDK's AppsFlyerLib (an ad-attribution service, not rebuilt here; the
// served SDK stops on a licence-check class it can't load on this host): each event is written to the log with its
// values and the customer user id set last, instead of being sent to the attribution service.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private String customerUserId;

    public static AppsFlyerLib getInstance() { return INSTANCE; }

    public void setCustomerUserId(String id) { customerUserId = id; }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.i("AppsFlyer", eventName + " " + eventValues + " customer=" + customerUserId);
    }
}
