/*
 * Acts as a CoroutineExceptionHandler context element registered under the given key, routing
 * uncaught coroutine failures to the dialog.
 */
package com.dalnotec.features.proposal.edit

import androidx.lifecycle.lifecycleScope
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ProposalRejectDialogSpecialInlinedCoroutineExceptionHandlerClosure(
    key: CoroutineExceptionHandler.Key,
    private val dialog: ProposalRejectDialog
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    // Stops the progress and forwards the error to the emitter matching the hosting activity
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // handleException cannot suspend, so the work runs in a new coroutine in the dialog's
        // lifecycleScope.
        dialog.lifecycleScope.launch {
            dialog.stopProgress()
            when {
                // A null activity fails the is check, so it falls to exceptionsEmitter.
                dialog.activity is FlowContainerActivity -> dialog.containerExceptionsEmitter.emit(
                    exception
                )
                else -> dialog.exceptionsEmitter.emit(exception)
            }
        }
    }
}
