/*
 * Each Recorder stands in for one back end and keeps the names of the events it receives. The test
 * logs one event before enabling the config, then an exception event naming only Crashlytics and a
 * screen event naming no back end.
 */
package com.dalnotec.analyticssdk

import com.dalnotec.analyticssdk.analytics.Analytics
import com.dalnotec.analyticssdk.model.AnalyticsType
import com.dalnotec.analyticssdk.model.Config
import com.dalnotec.analyticssdk.model.Event
import com.dalnotec.analyticssdk.model.ExceptionEvent
import com.dalnotec.analyticssdk.model.UserData
import org.junit.Assert.assertEquals
import org.junit.Test

class SCAnalyticsImplTest {

    private class Recorder : Analytics {
        val events = mutableListOf<String>()
        override fun logEvent(event: Event) {
            events += event.name
        }
        override fun setUserData(userData: UserData) {}
    }

    private data class Screen(override val name: String, override val types: List<AnalyticsType>) : Event

    @Test
    fun eventsReachOnlyTheBackEndsTheyNameAndNothingWhileDisabled() {
        val firebase = Recorder()
        val crashlytics = Recorder()
        val analytics = SCAnalyticsImpl()
        analytics.setAnalytics(mapOf(AnalyticsType.FIREBASE_ANALYTICS to firebase, AnalyticsType.FIREBASE_CRASHLYTICS to crashlytics))

        // Logged before setConfig enables analytics, so neither recorder may receive it.
        analytics.logEvent(Screen("before enabling", emptyList()))
        analytics.setConfig(Config(enabled = true, isChineseRegion = false))
        analytics.logEvent(ExceptionEvent(type = listOf(AnalyticsType.FIREBASE_CRASHLYTICS), logMessage = "crash", throwable = Exception()))
        // An empty type list is expected to reach every back end in the map, as the assertions on
        // both recorders require.
        analytics.logEvent(Screen("home", emptyList()))

        assertEquals(listOf("home"), firebase.events)
        assertEquals(listOf("crash", "home"), crashlytics.events)
    }
}
