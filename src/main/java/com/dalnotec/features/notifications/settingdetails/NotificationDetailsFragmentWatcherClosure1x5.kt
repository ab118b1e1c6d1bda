/*
 * Selector that exposes the save-enabled flag from the details view state.
 */
package com.dalnotec.features.notifications.settingdetails

internal object NotificationDetailsFragmentWatcherClosure1x5 :
	(NotificationDetailsViewModel.ViewState) -> Boolean {
	override fun invoke(state: NotificationDetailsViewModel.ViewState): Boolean =
		state.isSaveEnabled
}
