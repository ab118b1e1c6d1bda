/*
 * Suspend action that writes the chosen location, its map of available settings and the matching
 * UI rows into the view model state through a single reduce call on the given coroutine scope.
 */
package com.dalnotec.features.notifications.settingdetails

import com.dalnotec.features.notifications.common.model.LocationNotificationInfoUi
import com.dalnotec.features.notifications.settingdetails.model.NotificationDetailsUi
import com.dalnotec.scmsdk.api.features.notifications.model.NotificationSettings

import kotlinx.coroutines.CoroutineScope

internal class NotificationDetailsViewModelGetNotificationDetailsClosure2x1x1(
    private val model: NotificationDetailsViewModel,
    private val selectedLocationUi: LocationNotificationInfoUi,
    private val availableSettings: Map<String, NotificationSettings>,
    private val uiSettings: List<NotificationDetailsUi>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // All three fields change in one copy, so they are replaced together rather than one at a
        // time.
        model.reduce(scope) { currentState ->
            currentState.copy(
                selectedLocationUi = selectedLocationUi,
                currentSettings = availableSettings,
                settingsUi = uiSettings
            )
        }
    }
}
