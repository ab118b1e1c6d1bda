/*
 * Reverses LocationMapper. It turns a domain Location back into the SDK LocationsPage.Location,
 * and each note goes through SdkNotesMapper.
 */
package com.dalnotec.features.storelocations.common.mapper

import com.dalnotec.commonfeatures.storelocations.domain.model.Location
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import javax.inject.Inject

class SdkLocationMapper @Inject constructor(
    private val noteMapper: SdkNotesMapper
) {

    /**
     * Distance is copied unchanged. A location whose missing distance was replaced by 0.0 in
     * LocationMapper therefore goes back as 0.0, not as an absent value.
     */
    fun map(data: Location): LocationsPage.Location = with(data) {
        LocationsPage.Location(
            id = id,
            subscriberId = subscriberId,
            storeId = storeId,
            name = name,
            latitude = latitude,
            longitude = longitude,
            address1 = address1,
            address2 = address2,
            city = city,
            state = state,
            region = region,
            district = district,
            zip = zip,
            country = country,
            phone = phone,
            contact = contact,
            notes = data.notes.map { note -> noteMapper.map(note) },
            distance = data.distance,
            closeDate = data.closeDate,
            openDate = data.openDate
        )
    }
}
