/*
 * Maps an EAnalyticsProvider to a new IAnalytics backend, passing the user id only to the Firebase
 * one.
 */
package com.dalnotec.scanalytics.tools;

import android.content.Context;

class AnalyticsFactory {

    IAnalytics getAnalytics(Context context, EAnalyticsProvider provider, int userId) {
        switch (provider) {
            case FABRIC:
                return new FabricAnalytics(context);
            case FIREBASE:
                return new FirebaseAnalytics(context, userId);
            default:
                return new FirebaseAnalytics(context, userId);
        }
    }
}
