package com.dalnotec.analyticssdk.api

/**
 * Interface for analytics logging
 */
interface SCAnalytics {

    /**
     * Log event without params
     * use:
     * private val analyticsInteractor by inject<SCAnalytics>(SCAnalytics::class.java)
     * ...
     * analyticsInteractor.logEvent("Login")
     */
    fun logEvent(eventName: String)

    /**
     * Log event with one param
     * use:
     * private val analyticsInteractor by inject<SCAnalytics>(SCAnalytics::class.java)
     * ...
     * analyticsInteractor.logEvent("Login", "json", "json")
     */
    fun logEvent(eventName: String, actionKey: String, actionValue: String)

    /**
     * Log event with custom params
     * use:
     * private val analyticsInteractor by inject<SCAnalytics>(SCAnalytics::class.java)
     * ...
     * analyticsInteractor.logEvent("Login", mapOf("Upload" to "Success"))
     */
    fun logEvent(eventName: String, customParams: Map<String, String>)

    /**
     * Log event with params object
     * use:
     * private val analyticsInteractor by inject<SCAnalytics>(SCAnalytics::class.java)
     * data class AnalyticsEventLogin(val name: String, val key:String) : AnalyticsEvent {
     *      override val eventName: String = "Login"
     *
     *      override val params: Map<String, String>
     *          get() = mapOf("Name" to name,
     *              "KEY" to key)
     * ...
     *
     * analyticsInteractor.logEvent(AnalyticsEventLogin("login",key))
     */
    fun logEvent(event: AnalyticsEvent)

    /**
     * Set some id to User
     * use:
     * private val analyticsInteractor by inject<SCAnalytics>(SCAnalytics::class.java)
     * ...
     * analyticsInteractor.setUserId("4519")
     */
    fun setUserId(userId: String)

    /**
     * Log exception
     * use:
     * private val analyticsInteractor by inject<SCAnalytics>(SCAnalytics::class.java)
     * analyticsInteractor.logExceptionForCrashlytics(it)
     */
    fun logExceptionForCrashlytics(value: SCCrashlyticModel)

    /**
     * Log exception
     * use:
     * private val analyticsInteractor by inject<SCAnalytics>(SCAnalytics::class.java)
     * analyticsInteractor.logExceptionForCrashlytics(message = msg, throwable = error)
     */
    fun logExceptionForCrashlytics(message: String, throwable: Throwable)

    /**
     * Log exception
     * use:
     * private val analyticsInteractor by inject<SCAnalytics>(SCAnalytics::class.java)
     * analyticsInteractor.logExceptionForCrashlytics(logMessage = "some log message", message = msg, throwable = error, customParams = mapOf("Upload" to "Success"))
     */
    fun logExceptionForCrashlytics(logMessage: String, message: String, throwable: Throwable, customParams: Map<String, String>)

    /**
     * Log exception
     * use:
     * private val analyticsInteractor by inject<SCAnalytics>(SCAnalytics::class.java)
     * analyticsInteractor.logExceptionForCrashlytics(message = msg, throwable = error, customParams = mapOf("Upload" to "Success"))
     */
    fun logExceptionForCrashlytics(message: String, throwable: Throwable, customParams: Map<String, String>)

    /**
     * Set some id to User fot Crash Lytic
     * use:
     * private val analyticsInteractor by inject<SCAnalytics>(SCAnalytics::class.java)
     * ...
     * analyticsInteractor.setUserIdForCrashlytics("4519")
     */
    fun setUserIdForCrashlytics(userId: String)

    /**
     * Set custom keys for Crash Lytic
     * use:
     * private val analyticsInteractor by inject<SCAnalytics>(SCAnalytics::class.java)
     * ...
     * analyticsInteractor.setCustomKeysForCrashlytics(mapOf("Upload" to "Success"))
     */
    fun setCustomKeysForCrashlytics(customParams: Map<String, String>)

}
