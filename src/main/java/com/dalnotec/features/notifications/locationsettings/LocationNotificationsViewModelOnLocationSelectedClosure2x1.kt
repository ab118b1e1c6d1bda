/*
 * Returns viewState.copy with only isLoading set to false, clearing the busy state.
 */
package com.dalnotec.features.notifications.locationsettings

internal object LocationNotificationsViewModelOnLocationSelectedClosure2x1 :
    Function1<LocationNotificationsViewModel.ViewState, LocationNotificationsViewModel.ViewState> {

    override fun invoke(
        viewState: LocationNotificationsViewModel.ViewState
    ) = viewState.copy(isLoading = false)
}
