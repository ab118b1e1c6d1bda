/*
 * Suspending function that subscribes to the authorized user and returns the first value the flow
 * emits. first() stops collecting after that value.
 */
package com.dalnotec.presentation.ui.notes.emailrecipients

import com.dalnotec.scmsdk.api.features.user.model.response.User

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class EmailRecipientsViewModelUploadWorkOrderNoteUserClosure2x1(
    private val viewModel: EmailRecipientsViewModel
): suspend (CoroutineScope) -> User? {
    override suspend fun invoke(scope: CoroutineScope): User? {
        // If the flow completes without emitting, first() throws NoSuchElementException.
        return viewModel.scmAuthorizedUser.subscribeUser().first()
    }
}
