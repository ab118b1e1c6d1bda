/*
 * Coroutine body launched by showRecipientList: it sends the note's recipients to the screen as a
 * ShowRecipientList event through the launching scope.
 */
package com.dalnotec.presentation.ui.notes.notelist

import com.dalnotec.presentation.ui.notes.model.NoteUi
import kotlinx.coroutines.CoroutineScope

internal class NoteListViewModelShowRecipientListClosure(
    private val note: NoteUi,
    private val model: NoteListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val recipients = note.recipients
        model.sendEvent(scope, NoteListViewModel.Event.ShowRecipientList(recipients))
    }
}
