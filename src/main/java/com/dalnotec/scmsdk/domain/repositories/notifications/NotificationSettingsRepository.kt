/*
 * Declares notification settings per location. A user's location notifications come as a Flow with
 * save and delete calls. Email and push settings are read per location and changed through
 * subscribe and unsubscribe calls. Push settings are also keyed by a device token, and
 * unsubscribeFromPushes takes only that token.
 */
package com.dalnotec.scmsdk.domain.repositories.notifications

import com.dalnotec.scmsdk.api.features.notifications.model.LocationNotification
import com.dalnotec.scmsdk.api.features.notifications.model.NotificationSettings
import com.dalnotec.scmsdk.api.features.notifications.model.params.NotificationEmailSettingsParams
import com.dalnotec.scmsdk.api.features.notifications.model.params.NotificationPushSettingsParams
import com.dalnotec.scmsdk.api.features.notifications.model.params.NotificationsUnsubscribePushParams
import kotlinx.coroutines.flow.Flow

interface NotificationSettingsRepository {
    /**
     * Not suspend; it returns a Flow scoped to one Int user id.
     */
    fun subscribeLocationNotifications(userId: Int): Flow<List<LocationNotification>>

    suspend fun deleteLocationNotification(userId: Int, locationId: Int)

    suspend fun saveLocationNotification(locationNotification: LocationNotification)

    suspend fun getEmailNotificationSettings(locationId: Int): List<NotificationSettings>

    suspend fun subscribeToEmailNotifications(params: NotificationEmailSettingsParams)

    /**
     * notificationId is nullable, while locationId and notificationType are not.
     */
    suspend fun unsubscribeFromEmailNotifications(
        notificationId: Int?,
        locationId: Int,
        notificationType: String
    )

    suspend fun getPushNotificationSettings(locationId: Int, deviceToken: String): List<NotificationSettings>

    suspend fun subscribeToPushNotifications(params: NotificationPushSettingsParams)

    suspend fun unsubscribeFromPushNotifications(params: NotificationsUnsubscribePushParams)

    suspend fun unsubscribeFromPushes(deviceToken: String)
}
