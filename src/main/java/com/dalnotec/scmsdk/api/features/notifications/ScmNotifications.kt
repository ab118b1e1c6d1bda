/*
 * Declares the suspending operations for location push notifications. Per-location settings are
 * saved, observed as a Flow, read and updated, and device registrations are refreshed or deleted
 * through DeviceParams. Five of the seven calls return Result, while the completed-WO check and
 * the Flow subscription return plain values.
 */
package com.dalnotec.scmsdk.api.features.notifications

import com.dalnotec.scmsdk.api.features.notifications.model.DeviceParams
import com.dalnotec.scmsdk.api.features.notifications.model.LocationNotification
import com.dalnotec.scmsdk.api.features.notifications.model.NotificationSettings

import kotlinx.coroutines.flow.Flow

@Suppress("TooManyFunctions")
interface ScmNotifications {
    suspend fun isNotificationForCompletedWOEnabled(): Boolean
    suspend fun saveLocationNotification(
        locationId: Int,
        locationName: String,
        isCheckInPushEnabled: Boolean,
        isCheckOutPushEnabled: Boolean,
        isForCompletedOnly: Boolean,
    ): Result<Unit>

    /**
     * The call itself suspends and then hands back a Flow, so callers must await it before
     * collecting list updates.
     */
    suspend fun subscribeLocationNotifications(): Flow<List<LocationNotification>>
    suspend fun getNotificationSettings(
        locationId: Int,
        deviceToken: String,
    ): Result<List<NotificationSettings>>

    suspend fun onRefreshToken(deviceParams: DeviceParams): Result<Unit>
    suspend fun deleteLocationNotification(deviceParams: DeviceParams): Result<Unit>
    /**
     * Receives the prior settings alongside the requested ones, so the implementation sees both
     * states in one call.
     */
    suspend fun updateNotificationSettings(
        deviceParams: DeviceParams,
        oldValues: List<NotificationSettings>,
        updateParams: List<NotificationSettings>,
    ): Result<Unit>
}
