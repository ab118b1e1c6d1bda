/*
 * Builds one LocationNotificationInfoUi from any of three sources: notification details params, a
 * location notification setting, or a location page entry. Each overload copies an id and a label,
 * and only the location-page overload derives its label, through getStoreName, instead of reading
 * a stored name field.
 */
package com.dalnotec.features.notifications.common.mapper

import com.dalnotec.features.assetfirst.common.getStoreName
import com.dalnotec.features.notifications.common.model.LocationNotificationInfoUi
import com.dalnotec.features.notifications.settingdetails.model.NotificationDetailsParams
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import com.dalnotec.scmsdk.api.features.notifications.model.LocationNotification
import javax.inject.Inject

/**
 * Holds no state and takes no dependencies, so one injected instance can serve any number of
 * calls.
 */
class LocationNotificationInfoUiMapper @Inject constructor() {

    fun map(params: NotificationDetailsParams): LocationNotificationInfoUi {
        return LocationNotificationInfoUi(
            params.locationId,
            params.locationLabel
        )
    }

    fun map(settings: LocationNotification): LocationNotificationInfoUi {
        return LocationNotificationInfoUi(
            settings.locationId,
            settings.locationName
        )
    }

    fun map(location: LocationsPage.Location): LocationNotificationInfoUi {
        return LocationNotificationInfoUi(
            location.id,
            locationLabel = location.getStoreName()
        )
    }
}
