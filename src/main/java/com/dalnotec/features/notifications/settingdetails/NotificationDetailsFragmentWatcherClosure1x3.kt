package com.dalnotec.features.notifications.settingdetails

internal object NotificationDetailsFragmentWatcherClosure1x3 :
	(NotificationDetailsViewModel.ViewState) -> List<*> {
	/**
	 * Selector for the settings list, typed List<*>, so elements are not checked here.
	 */
	override fun invoke(state: NotificationDetailsViewModel.ViewState): List<*> =
		state.settingsUi
}
