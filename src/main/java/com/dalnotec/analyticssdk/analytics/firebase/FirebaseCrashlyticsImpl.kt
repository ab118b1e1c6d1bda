package com.dalnotec.analyticssdk.analytics.firebase

import com.dalnotec.analyticssdk.analytics.Analytics
import com.dalnotec.analyticssdk.model.Event
import com.dalnotec.analyticssdk.model.ExceptionEvent
import com.dalnotec.analyticssdk.model.UserData
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Exception events become non-fatal reports with their params as custom keys; other events only
 * leave a log line for the next report.
 */
class FirebaseCrashlyticsImpl(
    private val crashlytics: FirebaseCrashlytics
) : Analytics {

    override fun logEvent(event: Event) {
        if (event is ExceptionEvent) {
            event.params.forEach { (key, value) -> crashlytics.setCustomKey(key, value.toString()) }
            crashlytics.log("${event.logMessage}: ${event.message}")
            crashlytics.recordException(event.throwable)
        } else {
            crashlytics.log(event.name)
        }
    }

    override fun setUserData(userData: UserData) {
        crashlytics.setUserId(userData.userId)
    }
}
