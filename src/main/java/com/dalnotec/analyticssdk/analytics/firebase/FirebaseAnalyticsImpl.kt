package com.dalnotec.analyticssdk.analytics.firebase

import android.os.Bundle
import com.dalnotec.analyticssdk.analytics.Analytics
import com.dalnotec.analyticssdk.model.Event
import com.dalnotec.analyticssdk.model.UserData
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends each event with its params as string values; the user is identified by id.
 */
class FirebaseAnalyticsImpl(
    private val firebaseAnalytics: FirebaseAnalytics
) : Analytics {

    override fun logEvent(event: Event) {
        val bundle = Bundle().apply {
            event.params.forEach { (key, value) -> putString(key, value.toString()) }
        }
        firebaseAnalytics.logEvent(event.name, bundle)
    }

    override fun setUserData(userData: UserData) {
        firebaseAnalytics.setUserId(userData.userId)
    }
}
