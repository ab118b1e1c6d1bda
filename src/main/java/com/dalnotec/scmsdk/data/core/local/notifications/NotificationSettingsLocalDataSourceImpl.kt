/*
 * Keeps a user's location notification settings in the local SQLDelight database. Reads come back
 * as a Flow that emits the user's whole list again after each change, and inserts and deletes run
 * the generated statements directly.
 */
package com.dalnotec.scmsdk.data.core.local.notifications

import com.dalnotec.scmsdk.data.datasources.local.notifications.NotificationSettingsLocalDataSource
import com.dalnotec.scmsdk.db.notifications.LocationNotificationLocal
import com.dalnotec.scmsdk.db.notifications.LocationNotificationQueries
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.flow.Flow

class NotificationSettingsLocalDataSourceImpl(
    private val locationNotificationQueries: LocationNotificationQueries
) : NotificationSettingsLocalDataSource {

    override fun subscribeLocationNotifications(
        userId: Int
    ): Flow<List<LocationNotificationLocal>> {
        // asFlow re-runs getAllNotifications whenever its tables change, and mapToList turns each
        // result into a list, so an insert or delete below sends subscribers a fresh list.
        return locationNotificationQueries.getAllNotifications(userId).asFlow().mapToList()
    }

    override suspend fun insertLocationNotification(locationNotification: LocationNotificationLocal) {
        locationNotificationQueries.insert(locationNotification)
    }

    override suspend fun deleteLocationNotification(userId: Int, locationId: Int) {
        // Rows are removed by the user and location pair, not by a row id.
        locationNotificationQueries.delete(userId, locationId)
    }

}
