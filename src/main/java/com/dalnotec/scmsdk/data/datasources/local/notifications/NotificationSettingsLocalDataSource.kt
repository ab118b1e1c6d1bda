/*
 * Declares inserting and deleting per-location notification records for a user, and a Flow of one
 * user's records.
 */
package com.dalnotec.scmsdk.data.datasources.local.notifications

import com.dalnotec.scmsdk.db.notifications.LocationNotificationLocal
import kotlinx.coroutines.flow.Flow

internal interface NotificationSettingsLocalDataSource {

    suspend fun insertLocationNotification(locationNotification: LocationNotificationLocal)
    suspend fun deleteLocationNotification(userId: Int, locationId: Int)

    fun subscribeLocationNotifications(userId: Int): Flow<List<LocationNotificationLocal>>

}
