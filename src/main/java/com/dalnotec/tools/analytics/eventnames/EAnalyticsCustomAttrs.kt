/*
 * Lists the attribute keys attached to analytics events; each constant holds its lowercase
 * snake_case key string in value.
 */
package com.dalnotec.tools.analytics.eventnames

enum class EAnalyticsCustomAttrs(val value: String) {
    FROM("from"),
    FROM_HOME("from_home"),
    FROM_LOCATION("from_location"),
    PHOTOS_COUNT("photos_count"),
    /**
     * The key sent is wos_count, not wo_count.
     */
    WO_COUNT("wos_count"),
    SIZE("size"),
    ERROR("error"),
    MESSAGE("message"),
    INTERNAL_CODE("internal_code"),
    USER_ID("user_id"),
    SUBSCRIBER_ID("subscriber_id"),
    WORKORDER_ID("workorder_id"),
    SCREEN_NAME("screen_name"),
    BUTTON_STATE("button_state"),
    TIME("time")
}
