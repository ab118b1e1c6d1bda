/*
 * Navigation contract for the notification settings flow: going back, starting at its root, and
 * opening the details and location-list screens.
 */
package com.dalnotec.features.notifications.navigation

import com.dalnotec.navigation.ParentFlowCoordinator

interface NotificationSettingsFlowCoordinator : ParentFlowCoordinator {

    override fun back()
    fun startFlow()
    fun goToNotificationDetails(locationId: Int, locationLabel: String)
    fun goToLocationList(requestKey: String)
}
