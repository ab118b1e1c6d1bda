// Stand-in for com.crashlytics.sdk.android:crashlytics (old Fabric Crashlytics, no longer
// published): a crash reporting back-end; reports go to logcat unless the core was disabled.
package com.crashlytics.android;

import android.util.Log;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    private static final String TAG = "Crashlytics";
    private static volatile boolean disabled;

    public static void logException(Throwable throwable) {
        if (!disabled) Log.w(TAG, "non-fatal", throwable);
    }

    public static void setUserIdentifier(String identifier) {
        if (!disabled) Log.i(TAG, "user " + identifier);
    }

    public static class Builder {
        private CrashlyticsCore core = new CrashlyticsCore.Builder().build();

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            disabled = core.isDisabled();
            return new Crashlytics();
        }
    }
}
