// Stand-in for com.google.firebase:firebase-analytics (not served by Maven Central): an analytics
// back-end with only the members the app calls. Events and the user id go to logcat.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;
    private String userId;

    private FirebaseAnalytics() { }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void setUserId(String id) {
        userId = id;
        Log.i(TAG, "user " + id);
    }

    public void logEvent(String name, Bundle params) {
        Log.i(TAG, "event " + name + " " + params + (userId == null ? "" : " user " + userId));
    }
}
