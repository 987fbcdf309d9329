package com.zaltevo.engage.core.component;

import android.content.Context;

import com.zaltevo.engage.core.service.analytics.IAnalyticsManager;

/**
 * The messaging part of the SDK: sets up its Firebase app and gives the messaging token.
 */
public interface IFirebaseComponent {
    void initialize(Context context);

    void setAnalytics(IAnalyticsManager analyticsManager);

    String getToken();
}
