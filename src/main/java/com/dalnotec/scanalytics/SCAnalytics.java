/*
 * Static entry point for app analytics: init starts Crashlytics through Fabric and builds one
 * shared AnalyticsHelper for the listed providers. getAnalytics hands that helper out and throws
 * until init has run.
 */
package com.dalnotec.scanalytics;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.dalnotec.scanalytics.tools.AnalyticsHelper;
import com.dalnotec.scanalytics.tools.EAnalyticsProvider;

import io.fabric.sdk.android.Fabric;

import java.util.Arrays;
import java.util.List;

public class SCAnalytics {

    private static AnalyticsHelper analyticsHelper;
    /**
     * Only Firebase is listed, so AnalyticsHelper fans events out to a single backend.
     */
    private static List<EAnalyticsProvider> ANALYTICS_PROVIDERS = Arrays.asList(EAnalyticsProvider.FIREBASE);

    public static void init(Context context, int userId) {
        Crashlytics crashlyticsKit = new Crashlytics.Builder()
                .core(new CrashlyticsCore.Builder()
                        .disabled(false)
                        .build())
                .build();
        Fabric.with(context, crashlyticsKit);

        // Each init call replaces the previous helper with a fresh one, dropping any open timed
        // events it held.
        analyticsHelper = new AnalyticsHelper();
        analyticsHelper.setAnalytics(context, ANALYTICS_PROVIDERS, userId);
    }

    public static AnalyticsHelper getAnalytics() {
        if (analyticsHelper == null) {
            throw new IllegalStateException("Have you called initAnalytics(context, provider)?");
        }

        return analyticsHelper;
    }
}
