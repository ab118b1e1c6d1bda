/*
 * Declares suspend calls to subscribe a location to push notifications, unsubscribe through a
 * params object, list settings for a location and device token, and unsubscribe by device token
 * alone.
 */
package com.dalnotec.scmsdk.data.datasources.remote.notifications

import com.dalnotec.scmsdk.data.core.remote.models.params.notifications.NotificationPushSettingsRemoteParams
import com.dalnotec.scmsdk.data.core.remote.models.response.notifications.NotificationSettingsRemote
import com.dalnotec.scmsdk.data.model.notifications.NotificationsUnsubscribePushDataParams

interface NotificationPushDataSource {
    suspend fun subscribeToPushNotifications(
        locationId: Int,
        params: NotificationPushSettingsRemoteParams
    )
    suspend fun unsubscribeFromPushNotifications(params: NotificationsUnsubscribePushDataParams)
    /**
     * The device token is nullable here and in unsubscribeFromPushes.
     */
    suspend fun getPushNotificationSettings(locationId: Int, deviceToken: String?): List<NotificationSettingsRemote>
    suspend fun unsubscribeFromPushes(deviceToken: String?)
}
