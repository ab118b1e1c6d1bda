package com.dalnotec.scmcoredata.domain.device.background

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import backend.Backend
import backend.int
import backend.string
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.databinding.FragmentLocationNotificationsBinding
import com.dalnotec.databinding.FragmentNotificationDetailsBinding
import com.dalnotec.features.home.model.MenuType
import com.dalnotec.features.notifications.locationsettings.LocationNotificationsFragment
import com.dalnotec.features.notifications.settingdetails.NotificationDetailsFragment
import com.dalnotec.scsdk.application.services.fcm.AppFirebaseMessagingService
import com.dalnotec.testing.AppSession
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A new push token from FCM is stored and, in the background, registered again for every store
 * whose push alerts the user switched on.
 */
@RunWith(RobolectricTestRunner::class)
class PushTokenTest {

    private fun newToken(token: String) =
        Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get().onNewToken(token)

    private fun pushTokens() = Backend.store.all("alertSubscriptions")
        .filter { it.int("LocationId") == 201 && it.string("Channel") == "push" }.map { it.string("DeviceToken") }

    @Test
    fun newTokenIsRegisteredForTheStoresWithPushAlerts() {
        Backend.start()
        Backend.reset()
        val activity = AppSession.signIn()
        newToken("device-token-1")
        groupChannels(activity)

        // the user switches the push alerts of one store on (Home's alerts tile, the store, its push switches)
        HomeScreen.openTile(activity, MenuType.ALERTS)
        AppSession.waitFor(15_000) { find(activity.supportFragmentManager, LocationNotificationsFragment::class.java)?.view != null }
        FragmentLocationNotificationsBinding.bind(find(activity.supportFragmentManager, LocationNotificationsFragment::class.java)!!.requireView())
            .actionAddLocationNotification.performClick()
        HomeScreen.clickText(activity, "Northwind Downtown")
        val details = details(activity)
        AppSession.waitFor(15_000) { switches(details).isNotEmpty() }
        switches(details).filter { it.text == "Push notification" && !it.isChecked }.forEach { AppSession.click(it) }
        AppSession.waitFor { details.actionSave.isEnabled }
        details.actionSave.performClick()
        AppSession.waitFor(15_000) { pushTokens().isNotEmpty() && find(activity.supportFragmentManager, NotificationDetailsFragment::class.java) == null }

        newToken("device-token-2")
        AppSession.waitFor(15_000) { pushTokens().isNotEmpty() && pushTokens().all { it == "device-token-2" } }
    }

    /**
     * The device's notification channels put in a group: the alerts screen asks for each channel's
     * group, and Robolectric's shadow throws on a null group id where a device answers null.
     */
    private fun groupChannels(activity: FragmentActivity) {
        val manager = activity.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannelGroup(NotificationChannelGroup("alerts", "Alerts"))
        manager.notificationChannels.forEach { channel ->
            manager.createNotificationChannel(NotificationChannel(channel.id, channel.name, channel.importance).apply { group = "alerts" })
        }
    }

    private fun details(activity: FragmentActivity): FragmentNotificationDetailsBinding {
        AppSession.waitFor(15_000) { find(activity.supportFragmentManager, NotificationDetailsFragment::class.java)?.view != null }
        return FragmentNotificationDetailsBinding.bind(find(activity.supportFragmentManager, NotificationDetailsFragment::class.java)!!.requireView())
    }

    private fun switches(details: FragmentNotificationDetailsBinding): List<CompoundButton> =
        (0 until details.notifications.childCount).map { details.notifications.getChildAt(it) }.filterIsInstance<CompoundButton>()

    private fun <T : Fragment> find(manager: FragmentManager, type: Class<T>): T? {
        for (fragment in manager.fragments) {
            if (type.isInstance(fragment) && fragment.isAdded) return type.cast(fragment)
            find(fragment.childFragmentManager, type)?.let { return it }
        }
        return null
    }
}
