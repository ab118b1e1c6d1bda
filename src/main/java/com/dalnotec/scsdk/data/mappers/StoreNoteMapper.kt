/*
 * Maps note DTOs to StoreNote models, with a missing value or header becoming an empty string. It
 * also renders a list of notes as a single HTML string.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.store.StoreNoteDTO
import com.dalnotec.scsdk.domain.models.store.StoreNote
import javax.inject.Inject

class StoreNoteMapper @Inject constructor() : IMap<StoreNoteDTO, StoreNote> {

    override fun map(what: StoreNoteDTO) = StoreNote().apply {
        id = what.id
        headerId = what.headerId
        value = what.value ?: ""
        header = what.header ?: ""
    }

    // Joins the notes into HTML, one "header: value" line each
    fun map(what: List<StoreNote>): String {
        // An empty list returns an empty string, and every line, including the last, ends in a
        // break, so [("Hours", "9-5")] gives "Hours: 9-5<br>".
        var result = ""
        what.forEach { result += "${it.header}: ${it.value}<br>" }
        return result
    }

}
