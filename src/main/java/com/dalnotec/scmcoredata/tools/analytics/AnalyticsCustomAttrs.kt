/*
 * Parameter keys for deep-linking analytics events, each mapped to its string value.
 */
package com.dalnotec.scmcoredata.tools.analytics

enum class AnalyticsCustomAttrs(val value: String) {
    DEEP_LINKING_KEYS(value = "deep_linking_keys"),
    DEEP_LINKING_PATH(value = "deep_linking_path")
}
