/*
 * Routes notification-settings requests from the domain layer to one local and two remote data
 * sources, converting between domain and data-layer models with the injected mappers. Location
 * notifications live in local storage: they are read as a Flow that is re-mapped on every
 * emission, saved after mapping to the storage form, and deleted by user and location ids. Email
 * and push settings go to the remote sources, and each fetched item is converted by the shared
 * settings mapper. The class keeps no state beyond its injected collaborators.
 */
package com.dalnotec.scmsdk.data.repositories.notifications

import com.dalnotec.scmsdk.api.features.notifications.model.LocationNotification
import com.dalnotec.scmsdk.api.features.notifications.model.NotificationSettings
import com.dalnotec.scmsdk.api.features.notifications.model.params.NotificationEmailSettingsParams
import com.dalnotec.scmsdk.api.features.notifications.model.params.NotificationPushSettingsParams
import com.dalnotec.scmsdk.api.features.notifications.model.params.NotificationsUnsubscribePushParams
import com.dalnotec.scmsdk.data.datasources.local.notifications.NotificationSettingsLocalDataSource
import com.dalnotec.scmsdk.data.datasources.remote.notifications.NotificationEmailDataSource
import com.dalnotec.scmsdk.data.datasources.remote.notifications.NotificationPushDataSource
import com.dalnotec.scmsdk.data.mapper.notifications.LocationNotificationMapper
import com.dalnotec.scmsdk.data.mapper.notifications.NotificationSettingsMapper
import com.dalnotec.scmsdk.data.mapper.notifications.params.NotificationEmailSettingsParamsMapper
import com.dalnotec.scmsdk.data.mapper.notifications.params.NotificationsPushParamsMapper
import com.dalnotec.scmsdk.domain.repositories.notifications.NotificationSettingsRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class NotificationSettingsRepositoryImpl constructor(
    private val notificationEmailDataSource: NotificationEmailDataSource,
    private val notificationPushDataSource: NotificationPushDataSource,
    private val notificationSettingsLocalDataSource: NotificationSettingsLocalDataSource,
    private val locationNotificationMapper: LocationNotificationMapper,
    private val emailParamsMapper: NotificationEmailSettingsParamsMapper,
    private val pushParamsMapper: NotificationsPushParamsMapper,
    private val notificationSettingsMapper: NotificationSettingsMapper
) : NotificationSettingsRepository {

    override fun subscribeLocationNotifications(userId: Int): Flow<List<LocationNotification>> {
        // Each list emitted by the local source is converted item by item. An empty stored list
        // comes out as an empty domain list.
        return notificationSettingsLocalDataSource.subscribeLocationNotifications(userId).map { notifications ->
            notifications.map { locationNotificationMapper.map(it) }
        }
    }

    override suspend fun deleteLocationNotification(userId: Int, locationId: Int) {
        notificationSettingsLocalDataSource.deleteLocationNotification(userId, locationId)
    }

    override suspend fun saveLocationNotification(locationNotification: LocationNotification) {
        // The same mapper also converts items the other way in subscribeLocationNotifications. The
        // overload it uses depends on the argument type.
        notificationSettingsLocalDataSource.insertLocationNotification(locationNotificationMapper.map(locationNotification))
    }

    override suspend fun getEmailNotificationSettings(locationId: Int): List<NotificationSettings> {
        return notificationEmailDataSource.getEmailNotificationSettings(locationId).map {
            notificationSettingsMapper.map(it)
        }
    }

    override suspend fun subscribeToEmailNotifications(params: NotificationEmailSettingsParams) {
        // The location id is read from params and passed apart from the mapped body.
        notificationEmailDataSource.subscribeToEmailNotifications(params.locationId, emailParamsMapper.map(params))
    }

    override suspend fun unsubscribeFromEmailNotifications(
        notificationId: Int?,
        locationId: Int,
        notificationType: String
    ) {
        // notificationId may be null. It is passed on unchanged, so the data source decides what
        // null means.
        notificationEmailDataSource.unsubscribeFromEmailNotifications(
            notificationId, locationId, notificationType
        )
    }

    override suspend fun getPushNotificationSettings(locationId: Int, deviceToken: String): List<NotificationSettings> {
        return notificationPushDataSource.getPushNotificationSettings(locationId, deviceToken).map {
            notificationSettingsMapper.map(it)
        }
    }

    override suspend fun subscribeToPushNotifications(params: NotificationPushSettingsParams) {
        notificationPushDataSource.subscribeToPushNotifications(params.locationId, pushParamsMapper.map(params))
    }

    override suspend fun unsubscribeFromPushNotifications(params: NotificationsUnsubscribePushParams) {
        // pushParamsMapper has an overload for unsubscribe params too. Unlike the subscribe call,
        // no separate location id is sent.
        notificationPushDataSource.unsubscribeFromPushNotifications(pushParamsMapper.map(params))
    }

    override suspend fun unsubscribeFromPushes(deviceToken: String) {
        // Only the device token is sent, with no location or params, unlike the other push calls.
        notificationPushDataSource.unsubscribeFromPushes(deviceToken)
    }
}
