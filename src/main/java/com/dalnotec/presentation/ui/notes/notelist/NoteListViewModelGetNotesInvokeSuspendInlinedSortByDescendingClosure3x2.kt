/*
 * Comparator that orders NoteUi values by date in descending order.
 */
package com.dalnotec.presentation.ui.notes.notelist

import com.dalnotec.presentation.ui.notes.model.NoteUi

// Orders notes by date, newest first.
class NoteListViewModelGetNotesInvokeSuspendInlinedSortByDescendingClosure3x2 : Comparator<NoteUi> {
    override fun compare(o1: NoteUi, o2: NoteUi): Int {
        // Arguments are swapped, so compareValues treats null as smallest and any null dates sort
        // last.
        return compareValues(o2.date, o1.date)
    }
}
