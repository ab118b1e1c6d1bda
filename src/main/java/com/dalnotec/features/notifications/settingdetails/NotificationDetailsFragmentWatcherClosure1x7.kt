/*
 * Selector that exposes the loading flag from the details view state.
 */
package com.dalnotec.features.notifications.settingdetails

internal object NotificationDetailsFragmentWatcherClosure1x7 :
	(NotificationDetailsViewModel.ViewState) -> Boolean {
	override fun invoke(state: NotificationDetailsViewModel.ViewState): Boolean =
		state.isLoading
}
