/*
 * Represents each work order note list row as either a note with its pinned flag or a titled
 * section header.
 */
package com.dalnotec.presentation.ui.notes.notelist

import com.dalnotec.presentation.ui.notes.model.NoteUi

sealed interface WorkOrderNoteWrapper {
    data class WorkOrderNote(
        val note: NoteUi,
        val isPinned: Boolean
    ) : WorkOrderNoteWrapper

    data class WorkOrderNoteSection(
        val title: String
    ) : WorkOrderNoteWrapper
}
