/*
 * Names analytics attribute keys and size values; value holds the string that is sent, which for
 * WO_COUNT is wos_count.
 */
package com.dalnotec.scanalytics.tools

enum class EAnalyticsCustomAttrs(val value: String) {
    FROM("from"),
    FROM_HOME("from_home"),
    FROM_LOCATION("from_location"),
    PHOTOS_COUNT("photos_count"),

    WO_COUNT("wos_count"),
    SIZE("size"),
    SMALL("small"),
    MEDIUM("medium"),
    LARGE("large"),

    ERROR("error")
}
