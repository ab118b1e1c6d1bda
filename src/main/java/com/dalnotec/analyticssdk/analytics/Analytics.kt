/*
 * The contract SCAnalyticsImpl calls on each registered back-end for events and user updates.
 */
package com.dalnotec.analyticssdk.analytics

import com.dalnotec.analyticssdk.model.Event
import com.dalnotec.analyticssdk.model.UserData

/**
 * One analytics back-end.
 */
interface Analytics {

    fun logEvent(event: Event)

    fun setUserData(userData: UserData)
}
