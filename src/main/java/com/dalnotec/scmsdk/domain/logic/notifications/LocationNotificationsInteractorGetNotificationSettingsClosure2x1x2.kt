package com.dalnotec.scmsdk.domain.logic.notifications

import com.dalnotec.scmsdk.api.features.notifications.model.NotificationSettings
import kotlinx.coroutines.CoroutineScope

/**
 * Load push notification settings
 *
 * Retrieves the push notification settings for a location.
 *
 * @param locationId location id to load settings
 * @param deviceToken device token
 */
internal class LocationNotificationsInteractorGetNotificationSettingsClosure2x1x2(
    private val interactor: LocationNotificationsInteractor,
    private val locationId: Int,
    private val deviceToken: String
) : suspend (CoroutineScope) -> List<NotificationSettings> {

    /**
     * @return list of loaded push notification settings
     */
    override suspend fun invoke(scope: CoroutineScope): List<NotificationSettings> =
        interactor.locationNotificationSettingsRepository.getPushNotificationSettings(locationId, deviceToken)
}
