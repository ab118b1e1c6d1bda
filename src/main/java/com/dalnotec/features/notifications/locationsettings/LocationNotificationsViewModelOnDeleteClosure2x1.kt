/*
 * Returns viewState.copy with only isLoading changed to false, clearing the busy flag.
 */
package com.dalnotec.features.notifications.locationsettings

internal object LocationNotificationsViewModelOnDeleteClosure2x1 :
    Function1<LocationNotificationsViewModel.ViewState, LocationNotificationsViewModel.ViewState> {

    override fun invoke(
        viewState: LocationNotificationsViewModel.ViewState
    ) = viewState.copy(isLoading = false)
}
