/*
 * Converts a location's notification preferences between the stored LocationNotificationLocal row
 * and the public LocationNotification model, in both directions. The two overloads copy the same
 * six fields unchanged, so a value mapped one way and back equals the original field by field, and
 * the class has no state.
 */
package com.dalnotec.scmsdk.data.mapper.notifications

import com.dalnotec.scmsdk.api.features.notifications.model.LocationNotification
import com.dalnotec.scmsdk.db.notifications.LocationNotificationLocal

internal class LocationNotificationMapper {

    fun map(local: LocationNotificationLocal): LocationNotification {
        return LocationNotification(
            locationId = local.locationId,
            userId = local.userId,
            locationName = local.locationName,
            isCheckInPushEnabled = local.isCheckInPushEnabled,
            isCheckOutPushEnabled = local.isCheckOutPushEnabled,
            isForCompletedOnly = local.isForCompletedOnly,
        )
    }

    /**
     * Inverse of the overload above; a field added to one list must be added to the other to keep
     * the round trip intact.
     */
    fun map(locationNotification: LocationNotification): LocationNotificationLocal {
        return LocationNotificationLocal(
            locationId = locationNotification.locationId,
            userId = locationNotification.userId,
            locationName = locationNotification.locationName,
            isCheckInPushEnabled = locationNotification.isCheckInPushEnabled,
            isCheckOutPushEnabled = locationNotification.isCheckOutPushEnabled,
            isForCompletedOnly = locationNotification.isForCompletedOnly,
        )
    }
}
