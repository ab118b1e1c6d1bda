/*
 * Wraps an already computed settings list as a state reducer: invoking it with a ViewState returns
 * a copy whose settingsUi is that list, with every other field kept as it was.
 */
package com.dalnotec.features.notifications.settingdetails

import com.dalnotec.features.notifications.settingdetails.model.NotificationDetailsUi

internal class NotificationDetailsViewModelOnSettingSelectedClosure1x1(
    private val settingsUi: List<NotificationDetailsUi>
) : Function1<NotificationDetailsViewModel.ViewState, NotificationDetailsViewModel.ViewState> {

    override fun invoke(oldState: NotificationDetailsViewModel.ViewState): NotificationDetailsViewModel.ViewState =
        oldState.copy(
            settingsUi = settingsUi
        )
}
