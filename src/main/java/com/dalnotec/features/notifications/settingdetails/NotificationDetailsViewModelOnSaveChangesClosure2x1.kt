/*
 * Reducer that marks the save as completed and clears the loading flag, keeping all other state
 * fields unchanged.
 */
package com.dalnotec.features.notifications.settingdetails

import com.dalnotec.features.notifications.settingdetails.NotificationDetailsViewModel.ViewState

internal object NotificationDetailsViewModelOnSaveChangesClosure2x1 : (ViewState) -> ViewState {

    override fun invoke(currentState: ViewState): ViewState =
        currentState.copy(isSaveCompleted = true, isLoading = false)
}
