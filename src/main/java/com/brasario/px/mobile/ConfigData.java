package com.brasario.px.mobile;

import java.util.Map;

/**
 * The SDK configuration the server hands out: whether the SDK is enabled, and a section per
 * feature (engagements, serverLog, ...).
 */
class ConfigData extends ValueMap {

    ConfigData() {
    }

    ConfigData(Map<String, ?> map) {
        super(map);
    }

    boolean isEnabled() {
        return getBoolean("enabled", false);
    }

    ValueMap getEngagementSettings() {
        return getValueMap("engagements");
    }
}
