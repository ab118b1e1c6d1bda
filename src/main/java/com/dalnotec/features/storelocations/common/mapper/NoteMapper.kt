/*
 * Converts one SDK note into the domain Note field by field; the integer headerId becomes a
 * String.
 */
package com.dalnotec.features.storelocations.common.mapper

import com.dalnotec.commonfeatures.storelocations.domain.model.Note
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import javax.inject.Inject

class NoteMapper @Inject constructor() {

    fun map(data: LocationsPage.Location.Notes): Note = with(data) {
        Note(
            id = id,
            headerId = headerId.toString(),
            value = value,
            header = header
        )
    }
}
