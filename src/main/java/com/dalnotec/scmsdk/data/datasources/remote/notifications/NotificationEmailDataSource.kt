/*
 * Declares suspend calls to subscribe a location to email notifications, unsubscribe by
 * notification id and type, and list a location's current email settings.
 */
package com.dalnotec.scmsdk.data.datasources.remote.notifications

import com.dalnotec.scmsdk.data.core.remote.models.params.notifications.NotificationEmailSettingsRemoteParams
import com.dalnotec.scmsdk.data.core.remote.models.response.notifications.NotificationSettingsRemote

interface NotificationEmailDataSource {
    suspend fun subscribeToEmailNotifications(
        locationId: Int,
        params: NotificationEmailSettingsRemoteParams
    )
    /**
     * notificationId is nullable, while locationId and notificationType must always be given.
     */
    suspend fun unsubscribeFromEmailNotifications(
        notificationId: Int?,
        locationId: Int,
        notificationType: String
    )

    suspend fun getEmailNotificationSettings(locationId: Int): List<NotificationSettingsRemote>
}
