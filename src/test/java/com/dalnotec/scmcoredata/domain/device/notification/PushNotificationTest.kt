/*
 * Hands a check-out push straight to a created AppFirebaseMessagingService and reads what it
 * posted through the NotificationManager shadow. When the user is signed in, the notification's
 * title and its tap intent are checked; without sign-in, no notification must appear. The backend
 * is started and reset before each test, and the session is closed after each one.
 */
package com.dalnotec.scmcoredata.domain.device.notification

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import backend.Backend
import com.dalnotec.features.main.AppActivity
import com.dalnotec.scsdk.application.services.fcm.AppFirebaseMessagingService
import com.dalnotec.testing.AppSession
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.After

/**
 * A push received by AppFirebaseMessagingService becomes a notification once the user is signed in;
 * tapping it starts AppActivity with the payload.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    @After
    fun close() = AppSession.close()

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun seed() {
        Backend.start()
        Backend.reset()
    }

    private fun push(trackingNumber: String) {
        // The data payload keys the service reads; Type selects the check-out message.
        val data = Bundle().apply {
            putString("TrackingNumber", trackingNumber)
            putString("LocationShortName", "Northwind Downtown")
            putString("ProviderName", "Cool Air Services")
            putString("Type", "PUSH_BODY_CHECK_OUT_EVENT")
        }
        // create() runs the service's onCreate before the message is delivered by a direct call,
        // without going through Firebase.
        Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(data))
    }

    /**
     * Lists every notification the app has posted so far.
     */
    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun checkOutPushBecomesANotificationWhoseTapStartsTheApp() {
        AppSession.signIn()
        push("70001")

        // Exactly one notification is expected, titled with the location's short name.
        val notification = notifications().single()
        assertEquals("Northwind Downtown", notification.extras.getString(Notification.EXTRA_TITLE))
        // Sending the content intent records the activity start, which nextStartedActivity then
        // returns.
        notification.contentIntent.send()
        val tapped = shadowOf(app).nextStartedActivity
        assertEquals(AppActivity::class.java.name, tapped.component!!.className)
        // The started intent carries the notification payload under app_notification.
        assertTrue(tapped.hasExtra("app_notification"))
    }

    @Test
    fun pushBeforeSignInShowsNothing() {
        // The app runs, but no one is signed in.
        AppSession.launch()
        push("70001")
        assertTrue(notifications().isEmpty())
    }
}
