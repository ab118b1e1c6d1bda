/*
 * Suspending function that posts a note's attachments through workOrderRepository, keyed by the
 * work order id and the note id. The scope argument is unused.
 */
package com.dalnotec.presentation.ui.notes.emailrecipients

import com.dalnotec.presentation.ui.notes.model.NoteUi

import kotlinx.coroutines.CoroutineScope

internal class EmailRecipientsViewModelPostAttachmentsClosure2x2(
    private val viewModel: EmailRecipientsViewModel,
    private val note: NoteUi
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // workOrder is read from the view model when this runs, not when the object is built.
        viewModel.workOrderRepository.postWorkOrderNoteAttachments(viewModel.workOrder.id, note.id, note.attachments)
    }
}
