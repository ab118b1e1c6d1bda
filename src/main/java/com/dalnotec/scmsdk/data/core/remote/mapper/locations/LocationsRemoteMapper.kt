/*
 * Converts a single remote location into its data-layer form. Every field except id and distance
 * passes through orEmpty.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.locations

import com.dalnotec.scmsdk.data.core.remote.models.response.locations.LocationRemote
import com.dalnotec.scmsdk.data.model.locations.LocationsPageData
import com.dalnotec.scmsdk.tools.extension.orEmpty

class LocationsRemoteMapper {

    fun map(model: LocationRemote): LocationsPageData.LocationData {
        return LocationsPageData.LocationData(
            id = model.id,
            subscriberId = model.subscriberId.orEmpty(),
            storeId = model.storeId.orEmpty(),
            name = model.name.orEmpty(),
            latitude = model.latitude.orEmpty(),
            longitude = model.longitude.orEmpty(),
            address1 = model.address1.orEmpty(),
            address2 = model.address2.orEmpty(),
            city = model.city.orEmpty(),
            state = model.state.orEmpty(),
            region = model.region.orEmpty(),
            district = model.district.orEmpty(),
            zip = model.zip.orEmpty(),
            country = model.country.orEmpty(),
            phone = model.phone.orEmpty(),
            contact = model.contact.orEmpty(),
            openDate = model.openDate.orEmpty(),
            closeDate = model.closeDate.orEmpty(),
            notes = model.notes?.map { note ->
                LocationsPageData.LocationData.NoteData(
                    id = note.id,
                    headerId = note.headerId.orEmpty(),
                    value = note.value.orEmpty(),
                    header = note.header.orEmpty()
                )
            }.orEmpty(),
            distance = model.distance
        )
    }

}
