package com.dalnotec.features.notifications

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.dalnotec.databinding.FragmentLocationNotificationsBinding
import com.dalnotec.databinding.FragmentNotificationDetailsBinding
import com.dalnotec.features.home.HomeScreen
import com.dalnotec.features.home.model.MenuType
import com.dalnotec.features.notifications.locationsettings.LocationNotificationsFragment
import com.dalnotec.features.notifications.settingdetails.NotificationDetailsFragment
import com.dalnotec.scsdk.application.services.fcm.AppFirebaseMessagingService
import com.dalnotec.testing.AppSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 52: alerts per store from Home's ALERTS tile: a store picked, its check-in alert switched, saved and listed;
 * then a new push token is registered again for that store.
 */
@RunWith(RobolectricTestRunner::class)
class AlertsTest {

    @After
    fun close() = AppSession.close() // the test's own requests end before the next test starts its app

    @Test
    fun alertOfAStoreIsSwitchedAndStored() {
        val activity = openNewAlertOfNorthwindDowntown()

        val switch = firstSwitch(activity)
        assertEquals("Select alert locations", details(activity).headerLabel.text.toString())
        val checked = switch.isChecked
        AppSession.click(switch)
        save(activity)
        // The check-in switch stands for check-ins and the badge scans they require.
        val checkIns = setOf("CheckIn", "BadgeScanRequired")
        HomeScreen.waitFor(15_000) { subscriptions() == if (checked) emptySet() else checkIns }
        // The store is kept on the device too: the alerts list shows it.
        HomeScreen.waitFor(15_000) {
            HomeScreen.find<LocationNotificationsFragment>(activity)?.view
                ?.let { FragmentLocationNotificationsBinding.bind(it).locationNotifications.adapter?.itemCount } == 1
        }

        // A new push token from FCM is registered again, in the background, for the stores kept on the device.
        Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get().onNewToken("device-token-2")
        HomeScreen.waitFor(15_000) { pushTokens().isNotEmpty() && pushTokens().all { it == "device-token-2" } }
    }

    /**
     * A store that left the user's subsidiary while its alerts were open: the alert switched on can't
     * be subscribed, so the screen stays open with the server's error shown.
     */
    @Test
    fun alertThatTheServerRefusesIsNotSavedAsDone() {
        val activity = openNewAlertOfNorthwindDowntown()
        val switch = firstSwitch(activity)
        assertFalse(switch.isChecked)
        AppSession.click(switch)

        Backend.store.update("locations", { it.get("Id").asInt == 201 }) { it.addProperty("SubscriberId", 102) }
        try {
            save(activity)
            HomeScreen.waitForText(activity, "Location 201 not found")
            assertNotNull(HomeScreen.find<NotificationDetailsFragment>(activity))
        } finally {
            Backend.store.update("locations", { it.get("Id").asInt == 201 }) { it.addProperty("SubscriberId", 101) }
        }
    }

    /** Home's ALERTS tile, its add action, then the store picked: the store's alert settings. */
    private fun openNewAlertOfNorthwindDowntown(): FragmentActivity {
        Backend.start()
        Backend.reset()
        val activity = AppSession.signIn()
        groupChannels(activity)
        HomeScreen.openTile(activity, MenuType.ALERTS)
        HomeScreen.waitFor(15_000) { HomeScreen.find<LocationNotificationsFragment>(activity)?.view != null }
        HomeScreen.waitForText(activity, "No alerts set") // none kept on the device yet
        AppSession.click(FragmentLocationNotificationsBinding.bind(HomeScreen.find<LocationNotificationsFragment>(activity)!!.requireView())
            .actionAddLocationNotification)
        HomeScreen.clickText(activity, "Northwind Downtown")
        return activity
    }

    private fun pushTokens() = Backend.store.all("alertSubscriptions")
        .filter { it.get("LocationId").asInt == 201 && it.get("Channel").asString == "push" }.map { it.get("DeviceToken")?.asString }

    /**
     * The device's notification channels put in a group: the screen asks for each channel's group,
     * and Robolectric's shadow throws on a null group id where a device answers null.
     */
    private fun groupChannels(activity: FragmentActivity) {
        val manager = activity.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannelGroup(NotificationChannelGroup("alerts", "Alerts"))
        manager.notificationChannels.forEach { channel ->
            manager.createNotificationChannel(NotificationChannel(channel.id, channel.name, channel.importance).apply { group = "alerts" })
        }
    }

    private fun subscriptions() = Backend.store.all("alertSubscriptions")
        .filter { it.get("LocationId").asInt == 201 && it.get("Channel").asString == "push" }
        .map { it.get("NotificationType").asString }.toSet()

    private fun details(activity: FragmentActivity): FragmentNotificationDetailsBinding {
        HomeScreen.waitFor(15_000) { HomeScreen.find<NotificationDetailsFragment>(activity)?.view != null }
        return FragmentNotificationDetailsBinding.bind(HomeScreen.find<NotificationDetailsFragment>(activity)!!.requireView())
    }

    private fun firstSwitch(activity: FragmentActivity): CompoundButton {
        val list = details(activity).notifications
        HomeScreen.waitFor(15_000) { (0 until list.childCount).any { list.getChildAt(it) is CompoundButton } }
        return (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<CompoundButton>().first()
    }

    private fun save(activity: FragmentActivity) {
        val save = details(activity).actionSave
        HomeScreen.waitFor { save.isEnabled }
        AppSession.click(save)
    }
}
