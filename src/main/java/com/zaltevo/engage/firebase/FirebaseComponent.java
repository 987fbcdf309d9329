/*
 * Builds a Firebase app from Base64-encoded option strings held in the code, stores an analytics
 * manager in a shared static holder, and fetches the Firebase Cloud Messaging token. The
 * initialize method must run before getToken, because getToken looks up the FirebaseApp instances
 * that initialize registers. The app takes the default name when no Firebase app exists yet, and a
 * separate fixed name otherwise. getToken repeats that choice by counting apps, so it reads from
 * the matching instance. Any failure in getToken is logged and yields null.
 */
package com.zaltevo.engage.firebase;

import android.content.Context;

import com.zaltevo.engage.core.component.IFirebaseComponent;
import com.zaltevo.engage.core.service.analytics.IAnalyticsManager;
import com.zaltevo.engage.core.util.log.L;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.FirebaseMessaging;

public class FirebaseComponent implements IFirebaseComponent {
    /**
     * Name used for the separate app instance, shared by initialize and getToken so both refer to
     * the same app.
     */
    private static final String CYDNOTIFY_APP_NAME = "libcyd";

    @Override
    public void initialize(Context context) {
        if (context == null) {
            L.e("Cannot initalize firebase. Context is null");
            return;
        }

        L.d("Setting up internal firebase.");

        Base64Decoder.decode("Njc0MTE5MzMwNjE5");

        String cydNotifyApiKey = "QUn4AYO8Zle1OwnaINVgIY4RR8y1EuZLqdIdm3T1AdTpS6jxHyIN";
        String cydNotifyAppId = "MTo2NzQxMTkzMzA2MTk6YW5kcm9pZDo4MzdlZTVmYmIxMjY4NWZl";
        String cydNotifyDatabaseURL = "aHR0cHM6Ly9jYWxsZXJ5ZC1iZWM3ZC5maXJlYmFzZWlvLm9t";
        String cydNotifyGcmSenderId = "Njc0MTE5MzMwNjE5";
        String cydNotifyStorageBucket = "Y2FsbGVyeWQtYmVjN2QuYXBwc3BvdC5jb20=";
        String cydNotifyProjectId = "Y2FsbGVyeWQtYmVjN2Q=";

        // Using the application context keeps the Firebase app from holding on to a shorter-lived
        // context such as an activity.
        context = context.getApplicationContext();

        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApiKey(Base64Decoder.decode(cydNotifyApiKey))
                .setApplicationId(Base64Decoder.decode(cydNotifyAppId))
                .setDatabaseUrl(Base64Decoder.decode(cydNotifyDatabaseURL))
                .setGcmSenderId(Base64Decoder.decode(cydNotifyGcmSenderId))
                .setStorageBucket(Base64Decoder.decode(cydNotifyStorageBucket))
                .setProjectId(Base64Decoder.decode(cydNotifyProjectId))
                .build();

        // Use the default app name only if no Firebase app exists yet
        String cydNotifyAppName = CYDNOTIFY_APP_NAME;
        if (FirebaseApp.getApps(context).size() == 0) {
            cydNotifyAppName = FirebaseApp.DEFAULT_APP_NAME;
        }

        // A second call to initialize registers a name that already exists, which
        // FirebaseApp.initializeApp rejects with an exception.
        FirebaseApp.initializeApp(context, options, cydNotifyAppName);
        // FirebaseMessaging.getInstance() targets the default app, which is the one built here
        // only when no app existed before.
        FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true);
    }

    @Override
    public void setAnalytics(IAnalyticsManager analyticsManager) {
        // The holder is static, so the manager set here is visible to any code that reads it, and
        // a later call replaces it.
        AnalyticsManagerHolder.analyticsManager = analyticsManager;
    }

    /**
     * Fetches the messaging token, from the separate app instance if more than one Firebase app exists.
     *
     * @return The token, or null if it could not be fetched.
     */
    @Override
    public String getToken() {
        String token = null;
        try {
            FirebaseMessaging firebaseMessaging;
            // With two apps, for example a host default plus ours, this takes the named instance.
            // If no default app exists, FirebaseApp.getInstance() throws and the result is null.
            if (FirebaseApp.getApps(FirebaseApp.getInstance().getApplicationContext()).size() > 1) {
                FirebaseApp cydNotifyApp = FirebaseApp.getInstance(CYDNOTIFY_APP_NAME);
                firebaseMessaging = cydNotifyApp.get(FirebaseMessaging.class);
            } else {
                firebaseMessaging = FirebaseMessaging.getInstance();
            }

            // This will throw an error if the token doesn't exist or it fails to update.
            token = Tasks.await(firebaseMessaging.getToken());
            // Tasks.await blocks until the token task finishes, so getToken must run off the main
            // thread.
            L.v("Token from engage-firebase is: " + token, true);
        } catch (Throwable t) {
            // Catching Throwable means even errors end in a log entry and a null return rather
            // than propagating.
            L.e("Couldn't get new token. " + t.getMessage());
            t.printStackTrace();
        }

        return token;
    }
}
