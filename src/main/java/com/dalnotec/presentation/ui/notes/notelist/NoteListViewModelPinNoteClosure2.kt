/*
 * Toggles a note's pinned state. It shows a progress message, calls the interactor on the model's
 * work order, then reloads the notes and scrolls to the top.
 */
package com.dalnotec.presentation.ui.notes.notelist

import com.dalnotec.localization.R
import com.dalnotec.presentation.ui.notes.model.NoteUi

import kotlinx.coroutines.CoroutineScope

internal class NoteListViewModelPinNoteClosure2(
    private val note: NoteUi,
    private val model: NoteListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both this message and the interactor call branch on the same captured note.isPinned, so
        // a pinned note gets unpin text and unpinWorkOrderNote.
        val message = if (note.isPinned) {
            model.resources.getString(R.string.note__unpin_note)
        } else {
            model.resources.getString(R.string.note__pin_note)
        }

        model.reduce(scope) {
            it.copy(Pair(true, message))
        }

        if (note.isPinned) {
            model.workOrderInteractor.unPinWorkOrderNote(model.workOrder.id, note.id)
        } else {
            model.workOrderInteractor.pinWorkOrderNote(model.workOrder.id, note.id)
        }

        // If an interactor call throws, this step and the ones after it are skipped.
        model.reduce(scope) {
            it.copy(Pair(true, model.resources.getString(R.string.Get_Notes)))
        }
        model.getNotes()
        // Position 0 is the first list item, and the event is sent after the getNotes call.
        model.sendEvent(scope, NoteListViewModel.Event.ScrollToPosition(0))
    }
}
