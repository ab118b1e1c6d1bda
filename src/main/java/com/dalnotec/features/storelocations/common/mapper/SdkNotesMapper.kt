/*
 * Turns a domain Note back into the SDK note. headerId is parsed with toInt, so a non-numeric
 * headerId throws NumberFormatException.
 */
package com.dalnotec.features.storelocations.common.mapper

import com.dalnotec.commonfeatures.storelocations.domain.model.Note
import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import javax.inject.Inject

class SdkNotesMapper @Inject constructor() {

    fun map(data: Note): LocationsPage.Location.Notes = with(data) {
        LocationsPage.Location.Notes(
            id = id,
            headerId = headerId.toInt(),
            value = value,
            header = header
        )
    }
}
