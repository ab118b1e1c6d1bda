/*
 * Satisfies SCAnalytics with bodies that do nothing, so every event, user id, exception and custom
 * key passed in is dropped without effect.
 */
package com.dalnotec.analyticssdk.api

import javax.inject.Inject

/**
 * No-op implementation of SCAnalytics
 */
class AnalyticsInteractorImpl @Inject constructor() :
    SCAnalytics {

    /**
     * Both overloads ignore their argument, so an AnalyticsEvent's params getter is never read
     * here.
     */
    override fun logEvent(eventName: String) {}
    override fun logEvent(event: AnalyticsEvent) {}

    override fun logEvent(eventName: String, customParams: Map<String, String>) {}
    override fun logEvent(eventName: String, actionKey: String, actionValue: String) {}

    override fun setUserId(userId: String) {}
    /**
     * Exceptions are neither rethrown nor recorded here, so callers get no error back.
     */
    override fun logExceptionForCrashlytics(message: String, throwable: Throwable) {}
    override fun logExceptionForCrashlytics(
        message: String,
        throwable: Throwable,
        customParams: Map<String, String>
    ) {
    }

    override fun logExceptionForCrashlytics(value: SCCrashlyticModel) {}
    override fun logExceptionForCrashlytics(
        logMessage: String,
        message: String,
        throwable: Throwable,
        customParams: Map<String, String>
    ) {
    }

    override fun setUserIdForCrashlytics(userId: String) {}
    override fun setCustomKeysForCrashlytics(customParams: Map<String, String>) {}
}
