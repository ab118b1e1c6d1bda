/*
 * Copies a domain Location field by field into StoreLocationUi and converts each note through the
 * injected LocationsNoteUiMapper, so the notes keep the order and count of the source list. Unlike
 * the list-row mapper, it keeps the raw coordinates and distance without formatting, and it passes
 * no close date.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list.mapper

import com.dalnotec.commonfeatures.storelocations.domain.model.Location
import com.dalnotec.commonfeatures.storelocations.ui.list.model.StoreLocationUi

import javax.inject.Inject

class StoreLocationUiMapper @Inject constructor(
    private val locationsNoteUiMapper: LocationsNoteUiMapper,
) {

    fun map(location: Location): StoreLocationUi {
        return StoreLocationUi(
            id = location.id,
            subscriberId = location.subscriberId,
            storeId = location.storeId,
            name = location.name,
            latitude = location.latitude,
            longitude = location.longitude,
            address1 = location.address1,
            address2 = location.address2,
            city = location.city,
            state = location.state,
            region = location.region,
            district = location.district,
            distance = location.distance,
            zip = location.zip,
            country = location.country,
            phone = location.phone,
            contact = location.contact,
            notes = location.notes.map { locationsNoteUiMapper.map(it) }
        )
    }
}
