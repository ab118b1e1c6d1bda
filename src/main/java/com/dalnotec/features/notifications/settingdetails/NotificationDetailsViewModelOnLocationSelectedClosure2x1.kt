/*
 * Reducer that sets the loading flag to false and returns the given state otherwise unchanged.
 */
package com.dalnotec.features.notifications.settingdetails

import com.dalnotec.features.notifications.settingdetails.NotificationDetailsViewModel.ViewState

internal object NotificationDetailsViewModelOnLocationSelectedClosure2x1 : (ViewState) -> ViewState {

    override fun invoke(currentState: ViewState): ViewState =
        currentState.copy(isLoading = false)
}
