/*
 * Converts one location NoteData into the public Note, copying each field and passing headerId
 * through orEmpty; the class keeps no state.
 */
package com.dalnotec.scmsdk.data.mapper.locations

import com.dalnotec.scmsdk.api.features.locations.model.Note
import com.dalnotec.scmsdk.data.model.locations.NoteData
import com.dalnotec.scmsdk.tools.extension.orEmpty

internal class NotesMapper {

    fun map(model: NoteData): Note {
        return Note(
            id = model.id,
            headerId = model.headerId.orEmpty(),
            value = model.value,
            header = model.header
        )
    }
}
