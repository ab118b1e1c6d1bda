/*
 * Carries an event's name and string parameters, which default to empty.
 */
package com.dalnotec.analyticssdk.api

interface AnalyticsEvent {
    val eventName: String
    val params: Map<String, String>
        get() = emptyMap()

}
