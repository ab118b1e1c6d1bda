/*
 * Copies a domain Note's id, headerId, value and header one-to-one into the parcelable
 * LocationsNote UI model, with no formatting or filtering.
 */
package com.dalnotec.commonfeatures.storelocations.ui.list.mapper

import com.dalnotec.commonfeatures.storelocations.domain.model.Note
import com.dalnotec.commonfeatures.storelocations.ui.list.model.LocationsNote

import javax.inject.Inject

class LocationsNoteUiMapper @Inject constructor() {

    fun map(note: Note): LocationsNote {
        return LocationsNote(
            id = note.id,
            headerId = note.headerId,
            value = note.value,
            header = note.header
        )
    }

}
