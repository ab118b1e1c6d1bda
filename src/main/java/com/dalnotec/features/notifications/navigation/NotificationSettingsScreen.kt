/*
 * Lists the screens the notification settings coordinator can open, as a sealed Cicerone
 * FragmentScreen hierarchy. Each screen builds its fragment from its own fields and ignores the
 * FragmentFactory. LocationNotifications takes no arguments, so it is a single object.
 * LocationList and NotificationDetails are data classes whose fields are copied into the params of
 * the fragment they create. Because they are data classes, two instances with the same values
 * compare equal.
 */
package com.dalnotec.features.notifications.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.dalnotec.commonfeatures.storelocations.ui.list.StoreLocationsListFragment
import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationsListUiParams
import com.dalnotec.features.notifications.locationsettings.LocationNotificationsFragment
import com.dalnotec.features.notifications.settingdetails.NotificationDetailsFragment
import com.dalnotec.features.notifications.settingdetails.model.NotificationDetailsParams

sealed class NotificationSettingsScreen : FragmentScreen {

    object LocationNotifications : NotificationSettingsScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return LocationNotificationsFragment.newInstance()
        }
    }

    data class LocationList(
        val requestKey: String,
    ) : NotificationSettingsScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment {
            // Passes no query, so the shared list opens without a preset search query.
            return StoreLocationsListFragment.newInstance(
                StoreLocationsListUiParams(
                    requestKey = requestKey,
                    query = null
                )
            )
        }
    }

    data class NotificationDetails(
        val locationId: Int,
        val locationLabel: String,
    ) : NotificationSettingsScreen() {
        override fun createFragment(factory: FragmentFactory): Fragment {
            // The id and label given to goToNotificationDetails reach the details fragment
            // unchanged.
            return NotificationDetailsFragment.newInstance(
                NotificationDetailsParams(
                    locationId = locationId,
                    locationLabel = locationLabel,
                )
            )
        }
    }
}
