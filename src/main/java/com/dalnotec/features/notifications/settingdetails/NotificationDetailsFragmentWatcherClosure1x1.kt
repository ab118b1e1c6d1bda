/*
 * Selector that pulls the selected location's UI model out of the details view state, so a watcher
 * tracks only that field.
 */
package com.dalnotec.features.notifications.settingdetails

import com.dalnotec.features.notifications.common.model.LocationNotificationInfoUi

internal object NotificationDetailsFragmentWatcherClosure1x1 :
	(NotificationDetailsViewModel.ViewState) -> LocationNotificationInfoUi {
	override fun invoke(state: NotificationDetailsViewModel.ViewState): LocationNotificationInfoUi =
		state.selectedLocationUi
}
