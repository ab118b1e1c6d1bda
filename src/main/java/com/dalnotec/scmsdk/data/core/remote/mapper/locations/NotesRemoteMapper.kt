/*
 * Maps a remote note to NoteData by copying the id and passing headerId, value and header through
 * orEmpty.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.locations

import com.dalnotec.scmsdk.data.core.remote.models.response.locations.NoteRemote
import com.dalnotec.scmsdk.data.model.locations.NoteData
import com.dalnotec.scmsdk.tools.extension.orEmpty

internal class NotesRemoteMapper {

    fun map(model: NoteRemote): NoteData {
        return NoteData(
            id = model.id,
            headerId = model.headerId.orEmpty(),
            value = model.value.orEmpty(),
            header = model.header.orEmpty()
        )
    }

}
