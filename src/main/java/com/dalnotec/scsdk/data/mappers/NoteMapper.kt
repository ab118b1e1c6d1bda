/*
 * Converts a NoteDTO into a Note, replacing null fields with defaults and building the recipient
 * list from the mailedTo text.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.note.NoteDTO
import com.dalnotec.scsdk.domain.models.Note

class NoteMapper : IMap<NoteDTO, Note> {
    override fun map(what: NoteDTO): Note {
        val note = Note()
        note.id = what.id ?: 0
        note.number = what.number ?: 0
        note.data = what.data ?: ""
        note.date = what.date
        note.isActionRequired = what.isActionRequired ?: false
        note.mailedTo = what.mailedTo ?: ""
        note.createdBy = what.createdBy ?: ""
        note.attachmentList = ArrayList()
        // Splits on commas and drops empty pieces, so "a,,b," gives [a, b]. Spaces around names
        // are kept.
        note.recipientList = note.mailedTo.split(",").filter { it.length > 0 }
        return note
    }
}
