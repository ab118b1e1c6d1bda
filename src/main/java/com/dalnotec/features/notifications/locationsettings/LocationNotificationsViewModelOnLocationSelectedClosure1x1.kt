/*
 * Returns viewState.copy with only isLoading set to true, so the screen shows as busy.
 */
package com.dalnotec.features.notifications.locationsettings

internal object LocationNotificationsViewModelOnLocationSelectedClosure1x1 :
    Function1<LocationNotificationsViewModel.ViewState, LocationNotificationsViewModel.ViewState> {

    override fun invoke(
        viewState: LocationNotificationsViewModel.ViewState
    ) = viewState.copy(isLoading = true)
}
