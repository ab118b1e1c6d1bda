/*
 * Reducer that sets the loading flag and copies the token read from the view model's notification
 * token repository into the state as the current device token.
 */
package com.dalnotec.features.notifications.settingdetails

import com.dalnotec.features.notifications.settingdetails.NotificationDetailsViewModel.ViewState

internal class NotificationDetailsViewModelClosure1x1(
    private val model: NotificationDetailsViewModel
) : (ViewState) -> ViewState {

    override fun invoke(currentState: ViewState): ViewState =
        currentState.copy(
            isLoading = true,
            currentDeviceToken = model.notificationTokenRepo.get().token
        )
}
