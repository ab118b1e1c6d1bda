/*
 * Reducer that sets the loading flag to true and keeps all other fields of the given state
 * unchanged.
 */
package com.dalnotec.features.notifications.settingdetails

import com.dalnotec.features.notifications.settingdetails.NotificationDetailsViewModel.ViewState

internal object NotificationDetailsViewModelOnLocationSelectedClosure1x1 : (ViewState) -> ViewState {

    override fun invoke(currentState: ViewState): ViewState =
        currentState.copy(isLoading = true)
}
