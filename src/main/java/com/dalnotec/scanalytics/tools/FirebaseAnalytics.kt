/*
 * Implements IAnalytics on Firebase Analytics. The constructor sets the user id. log sends an
 * event by its eventName, optionally with a string map copied into a Bundle.
 */
package com.dalnotec.scanalytics.tools

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics(context: Context, userId: Int) : IAnalytics {

    /**
     * The name is fully qualified because this class shares the name FirebaseAnalytics with the
     * SDK class.
     */
    private val firebaseAnalytics: com.google.firebase.analytics.FirebaseAnalytics =
        com.google.firebase.analytics.FirebaseAnalytics.getInstance(context)

    init {
        setUserId(userId)
    }

    override fun setUserId(userId: Int) {
        // Firebase takes the user id as a string, so the Int is converted.
        firebaseAnalytics.setUserId(userId.toString())
    }

    override fun log(event: EAnalyticsEvents) {
        // An empty Bundle sends the event with no parameters.
        Bundle().apply {
            firebaseAnalytics.logEvent(event.eventName, this)
        }
    }

    override fun log(event: EAnalyticsEvents, attrs: Map<String, String>) {
        Bundle().apply {
            for (a in attrs) {
                // Each map entry becomes a string parameter; an empty map sends the event with no
                // parameters.
                putString(a.key, a.value)
            }
            firebaseAnalytics.logEvent(event.eventName, this)
        }
    }

    override fun start(event: EAnalyticsEvents?, vararg attributes: EAnalyticsCustomAttrs) {

    }

    override fun stop(event: EAnalyticsEvents?, duration: Long, vararg attributes: EAnalyticsCustomAttrs) {

    }
}
