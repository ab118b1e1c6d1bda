/*
 * Implements the coordinator on the flow-scoped Cicerone router injected with @RouterFlow. Each
 * method turns into a single router command that carries a NotificationSettingsScreen.
 */
package com.dalnotec.features.notifications.navigation

import com.github.terrakok.cicerone.Router
import com.dalnotec.application.di.features.RouterFlow
import javax.inject.Inject

class NotificationSettingsFlowCoordinatorImpl @Inject constructor(
    @RouterFlow private val flowRouter: Router
) : NotificationSettingsFlowCoordinator {

    override fun back() {
        flowRouter.exit()
    }

    override fun startFlow() {
        // newRootChain replaces the flow's whole chain with the location notifications screen as
        // its only entry, so calling it again resets the flow.
        flowRouter.newRootChain(NotificationSettingsScreen.LocationNotifications)
    }

    override fun goToNotificationDetails(locationId: Int, locationLabel: String) {
        flowRouter.navigateTo(
            NotificationSettingsScreen.NotificationDetails(
                locationId = locationId, locationLabel = locationLabel
            )
        )
    }

    override fun goToLocationList(requestKey: String) {
        // The key is passed unchanged into the list screen's params.
        flowRouter.navigateTo(
            NotificationSettingsScreen.LocationList(
                requestKey = requestKey,
            )
        )
    }
}
