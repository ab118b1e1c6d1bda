/*
 * Suspending function that posts the note's data, its isActionRequired flag and the selected email
 * addresses for the view model's work order. It returns the Int from postWorkOrderNote, and the
 * scope argument is unused.
 */
package com.dalnotec.presentation.ui.notes.emailrecipients

import com.dalnotec.presentation.ui.notes.model.NoteUi

import kotlinx.coroutines.CoroutineScope

internal class EmailRecipientsViewModelUploadWorkOrderNoteNoteIdClosure2x1(
    private val viewModel: EmailRecipientsViewModel,
    private val note: NoteUi,
    private val selectedEmails: List<String>
): suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int {
        // The arguments go in this order: work order id, note data, action flag, then emails.
        return viewModel.workOrderRepository.postWorkOrderNote(
            viewModel.workOrder.id,
            note.data,
            note.isActionRequired,
            selectedEmails
        )
    }
}
