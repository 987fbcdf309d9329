package com.zaltevo.engage.firebase;

import com.zaltevo.engage.core.service.analytics.IAnalyticsManager;

/**
 * Keeps the analytics that FirebaseComponent.setAnalytics is given.
 */
final class AnalyticsManagerHolder {
    static IAnalyticsManager analyticsManager;

    private AnalyticsManagerHolder() {}
}
