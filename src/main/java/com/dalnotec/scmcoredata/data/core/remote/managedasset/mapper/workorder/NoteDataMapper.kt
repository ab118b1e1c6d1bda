/*
 * Converts a note DTO into work-order note data, requiring an id and filling other missing fields
 * with defaults.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.workorder

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.workorder.WorkOrderData
import com.dalnotec.scsdk.data.dto.note.NoteDTO
import java.util.Date
import javax.inject.Inject

class NoteDataMapper @Inject constructor() {

    companion object {
        private const val MAIL_DIVIDER = ","
    }

    fun map(remote: NoteDTO): WorkOrderData.NoteData = remote.run {
        // Held in a local because it is used twice: once as the raw recipients string and once
        // split into a list.
        val mailedToString = mailedTo.orEmpty()
        // A null date becomes the moment of mapping. In the split, empty pieces are dropped and
        // spaces are kept, so "a,,b" gives ["a","b"] and "a, b" gives ["a"," b"].
        WorkOrderData.NoteData(requireNotNull(id),
            number ?: 0,
            data.orEmpty(),
            date ?: Date(),
            isActionRequired ?: false,
            mailedToString,
            createdBy.orEmpty(),
            mailedToString.split(MAIL_DIVIDER).filter { it.isNotEmpty() },
            isPinned ?: false
        )
    }
}
