package com.dalnotec.analyticssdk.model

/**
 * An analytics event: its name, the back-ends it goes to (empty means every enabled back-end) and
 * its parameters.
 */
interface Event {
    val name: String
    val types: List<AnalyticsType>
    val params: Map<String, Any>
        get() = emptyMap()
}
