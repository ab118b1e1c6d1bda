/*
 * Builds the JSON object that describes the app package, SDK version and Android device for error
 * reports.
 */
package com.brasario.px.mobile;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device and app the SDK runs in, as sent with error reports.
 */
class SessionContext {

    private final String packageName;
    private final String sdkVersion;

    SessionContext(String packageName, String sdkVersion) {
        this.packageName = packageName;
        this.sdkVersion = sdkVersion;
    }

    JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        // A JSONException is swallowed, so the fields put before it stay and the object is still
        // returned.
        try {
            json.put("packageName", packageName);
            json.put("sdkVersion", sdkVersion);
            json.put("os", "Android");
            json.put("osVersion", Build.VERSION.RELEASE);
            json.put("model", Build.MODEL);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
