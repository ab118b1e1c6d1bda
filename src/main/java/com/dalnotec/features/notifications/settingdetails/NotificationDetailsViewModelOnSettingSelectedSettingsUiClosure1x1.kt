/*
 * Computes the settings list after one toggle. It reads the view model's state at the moment it is
 * invoked, not when it is built, and it never uses the scope argument.
 */
package com.dalnotec.features.notifications.settingdetails

import com.dalnotec.features.notifications.settingdetails.model.NotificationDetailsUi
import com.dalnotec.features.notifications.settingdetails.model.NotificationSettingUi
import kotlinx.coroutines.CoroutineScope

internal class NotificationDetailsViewModelOnSettingSelectedSettingsUiClosure1x1(
    private val viewModel: NotificationDetailsViewModel,
    private val settingUi: NotificationSettingUi,
    private val isSelected: Boolean
) : suspend (CoroutineScope) -> List<NotificationDetailsUi> {

    override suspend fun invoke(scope: CoroutineScope): List<NotificationDetailsUi> =
        viewModel.stateValue.settingsUi.map { item ->
            when (item) {
                is NotificationSettingUi -> when {
                    // Rows are matched by uid, so every NotificationSettingUi sharing that uid is
                    // updated. For example, uid a with isSelected true turns (a, off) into (a, on)
                    // and leaves all other rows unchanged.
                    item.uid == settingUi.uid -> item.copy(isEnabled = isSelected)
                    else -> item
                }
                else -> item
            }
        }
}
