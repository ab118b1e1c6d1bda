/*
 * Returns viewState.copy with only isLoading changed to true, marking the screen as busy.
 */
package com.dalnotec.features.notifications.locationsettings

internal object LocationNotificationsViewModelOnDeleteClosure1x1 :
    Function1<LocationNotificationsViewModel.ViewState, LocationNotificationsViewModel.ViewState> {

    override fun invoke(
        viewState: LocationNotificationsViewModel.ViewState
    ) = viewState.copy(isLoading = true)
}
