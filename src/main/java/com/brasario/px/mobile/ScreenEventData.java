package com.brasario.px.mobile;

/**
 * A screen the app reports: its name and, optionally, its class.
 */
public class ScreenEventData extends ValueMap {

    public ScreenEventData() {
    }

    public ScreenEventData(String screenName) {
        put("screenName", screenName);
    }

    public ScreenEventData putScreenClass(String screenClass) {
        put("screenClass", screenClass);
        return this;
    }

    public String screenName() {
        return getString("screenName");
    }

    public String screenClass() {
        return getString("screenClass");
    }
}
