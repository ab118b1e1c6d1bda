package com.dalnotec.scmsdk.domain.logic.notifications

import com.dalnotec.scmsdk.api.features.notifications.model.NotificationSettings
import kotlinx.coroutines.CoroutineScope

/**
 * Load email notification settings
 *
 * Retrieves the email notification settings for a location.
 *
 * @param locationId location id to load settings
 */
internal class LocationNotificationsInteractorGetNotificationSettingsClosure2x1x1(
    private val interactor: LocationNotificationsInteractor,
    private val locationId: Int
) : suspend (CoroutineScope) -> List<NotificationSettings> {

    /**
     * @return list of loaded email notification settings
     */
    override suspend fun invoke(scope: CoroutineScope): List<NotificationSettings> =
        interactor.locationNotificationSettingsRepository.getEmailNotificationSettings(locationId)
}
