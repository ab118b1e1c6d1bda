/*
 * Suspend block that forwards its captured error to the dialog's handleError; the scope argument
 * is unused.
 */
package com.dalnotec.features.proposal.edit

import kotlinx.coroutines.CoroutineScope

internal class ProposalWorkOrderDetailsDialogExceptionHandlerClosure1x1(
    private val dialog: ProposalWorkOrderDetailsDialog,
    private val error: Throwable
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.handleError(error)
    }
}
