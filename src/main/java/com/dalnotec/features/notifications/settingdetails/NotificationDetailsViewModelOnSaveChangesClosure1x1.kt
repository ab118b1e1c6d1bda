/*
 * Reducer that turns loading on and resets the save-completed flag to false, leaving other fields
 * unchanged.
 */
package com.dalnotec.features.notifications.settingdetails

import com.dalnotec.features.notifications.settingdetails.NotificationDetailsViewModel.ViewState

internal object NotificationDetailsViewModelOnSaveChangesClosure1x1 : (ViewState) -> ViewState {

    override fun invoke(currentState: ViewState): ViewState =
        currentState.copy(isLoading = true, isSaveCompleted = false)
}
