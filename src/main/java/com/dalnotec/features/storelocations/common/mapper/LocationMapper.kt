/*
 * Converts an SDK LocationsPage.Location into the domain Location. Each field is copied by name,
 * and every note is passed to NoteMapper.
 */
package com.dalnotec.features.storelocations.common.mapper

import com.dalnotec.commonfeatures.storelocations.domain.model.Location
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import javax.inject.Inject

class LocationMapper @Inject constructor(
    private val noteMapper: NoteMapper
) {
    /**
     * This is the fallback for an SDK location with no distance. Nothing here reassigns it, so a
     * missing distance becomes 0.0.
     */
    private var zeroDistance = 0.0

    /**
     * Inside with(data), bare names read the SDK object, and notes is reached explicitly through
     * this@with.
     */
    fun map(data: LocationsPage.Location): Location = with(data) {
        Location(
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
            distance = distance ?: zeroDistance,
            zip = zip,
            country = country,
            phone = phone,
            contact = contact,
            closeDate = closeDate,
            openDate = openDate,
            notes = this@with.notes.map { note -> noteMapper.map(note) }
        )
    }
}
