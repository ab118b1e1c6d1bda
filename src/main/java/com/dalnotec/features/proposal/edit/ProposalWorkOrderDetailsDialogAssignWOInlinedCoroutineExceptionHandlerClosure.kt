/*
 * Handles uncaught coroutine failures for a ProposalWorkOrderDetailsDialog, and is installed in a
 * coroutine context under the key passed to the constructor.
 */
package com.dalnotec.features.proposal.edit

import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ProposalWorkOrderDetailsDialogAssignWOInlinedCoroutineExceptionHandlerClosure(
    key: CoroutineExceptionHandler.Key,
    private val dialog: ProposalWorkOrderDetailsDialog,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Shows the error, then lets the user retry the assignment
        dialog.lifecycleScope.launch {
            dialog.handleError(exception)
            dialog.binding.btnDone.isEnabled = true
        }
    }
}
