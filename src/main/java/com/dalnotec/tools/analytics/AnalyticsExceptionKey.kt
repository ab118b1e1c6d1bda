/*
 * Maps analytics exception key constants to their string keys. There is one entry, INTENT.
 */
package com.dalnotec.tools.analytics

enum class AnalyticsExceptionKey(val key: String) {
    INTENT("Intent")
}
