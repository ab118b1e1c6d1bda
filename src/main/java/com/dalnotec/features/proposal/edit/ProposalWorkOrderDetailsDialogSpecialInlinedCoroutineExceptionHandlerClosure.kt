/*
 * Handles an uncaught coroutine exception by starting a new coroutine on the dialog's
 * lifecycleScope that runs ProposalWorkOrderDetailsDialogExceptionHandlerClosure1x1 with the
 * failing exception.
 */
package com.dalnotec.features.proposal.edit

import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ProposalWorkOrderDetailsDialogSpecialInlinedCoroutineExceptionHandlerClosure(
    key: CoroutineExceptionHandler.Key,
    private val dialog: ProposalWorkOrderDetailsDialog
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The work is deferred to a new coroutine, so it is cancelled along with lifecycleScope
        // once the dialog's lifecycle is destroyed.
        dialog.lifecycleScope.launch(block = ProposalWorkOrderDetailsDialogExceptionHandlerClosure1x1(dialog, exception))
    }
}
