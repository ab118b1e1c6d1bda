/*
 * Reducer that clears the loading flag and returns the given state with every other field
 * unchanged.
 */
package com.dalnotec.features.notifications.settingdetails

import com.dalnotec.features.notifications.settingdetails.NotificationDetailsViewModel.ViewState

internal object NotificationDetailsViewModelClosure2x1 : (ViewState) -> ViewState {

    override fun invoke(currentState: ViewState): ViewState =
        currentState.copy(isLoading = false)
}
