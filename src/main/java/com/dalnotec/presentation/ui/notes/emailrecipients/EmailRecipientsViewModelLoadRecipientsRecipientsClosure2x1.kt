/*
 * Suspending function that asks scmWorkOrder for the note recipients of the view model's work
 * order, looked up by its id. The CoroutineScope argument is not used.
 */
package com.dalnotec.presentation.ui.notes.emailrecipients

import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNoteRecipient

import kotlinx.coroutines.CoroutineScope

internal class EmailRecipientsViewModelLoadRecipientsRecipientsClosure2x1(
    private val viewModel: EmailRecipientsViewModel
): suspend (CoroutineScope) -> List<SdkNoteRecipient>? {
    override suspend fun invoke(scope: CoroutineScope): List<SdkNoteRecipient>? {
        // A null result is returned as it is.
        return viewModel.scmWorkOrder.getWorkOrderNoteRecipients(viewModel.workOrder.id)
    }
}
