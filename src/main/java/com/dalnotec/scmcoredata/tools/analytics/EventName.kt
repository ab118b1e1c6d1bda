/*
 * Maps analytics event constants to the string name sent with the event.
 */
package com.dalnotec.scmcoredata.tools.analytics

enum class EventName(val eventName: String) {
    DEEP_LINKING(eventName = "deep_linking")
}
