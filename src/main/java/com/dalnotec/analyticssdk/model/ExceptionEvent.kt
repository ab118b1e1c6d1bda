package com.dalnotec.analyticssdk.model

/**
 * A non-fatal error: the crash reporter records throwable with logMessage as its log line and
 * params as custom keys; analytics back-ends see it as an event named by logMessage.
 */
data class ExceptionEvent(
    val type: List<AnalyticsType>,
    val message: String = "",
    override val params: Map<String, Any> = emptyMap(),
    val logMessage: String = "",
    val throwable: Throwable,
) : Event {
    override val name: String get() = logMessage
    override val types: List<AnalyticsType> get() = type
}
