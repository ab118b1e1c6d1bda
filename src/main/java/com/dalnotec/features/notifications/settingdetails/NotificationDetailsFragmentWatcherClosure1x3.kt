/*
 * Selector that returns the settings list from the details view state, so a watcher tracks only
 * that list.
 */
package com.dalnotec.features.notifications.settingdetails

import com.dalnotec.features.notifications.settingdetails.model.NotificationDetailsUi

internal object NotificationDetailsFragmentWatcherClosure1x3 :
	(NotificationDetailsViewModel.ViewState) -> List<NotificationDetailsUi> {
	override fun invoke(state: NotificationDetailsViewModel.ViewState): List<NotificationDetailsUi> =
		state.settingsUi
}
