/*
 * Coroutine exception handler that ends the dialog's progress and forwards the failure to an
 * exceptions emitter.
 */
package com.dalnotec.features.proposal.edit

import androidx.lifecycle.lifecycleScope
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ProposalApproveDialogSpecialInlinedCoroutineExceptionHandlerClosure(
    key: CoroutineExceptionHandler.Key,
    private val dialog: ProposalApproveDialog
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The work is relaunched in the dialog's lifecycleScope, which runs on the main thread and
        // is cancelled with the dialog, so nothing is emitted after it is destroyed.
        dialog.lifecycleScope.launch {
            with(dialog) {
                stopProgress()

                // A FlowContainerActivity host gets containerExceptionsEmitter; any other host, or
                // none, gets exceptionsEmitter.
                if (activity is FlowContainerActivity) {
                    containerExceptionsEmitter.emit(exception)
                } else {
                    exceptionsEmitter.emit(exception)
                }
            }
        }
    }
}
