/*
 * A CoroutineExceptionHandler context element for ProposalAssignDialog, registered under the given
 * key, that reports uncaught coroutine failures back on the dialog.
 */
package com.dalnotec.features.proposal.edit

import androidx.lifecycle.lifecycleScope
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Stops the progress and forwards the error to the container's or the dialog's exception emitter.
 */
class ProposalAssignDialogSpecialInlinedCoroutineExceptionHandlerClosure(
    key: CoroutineExceptionHandler.Key,
    private val dialog: ProposalAssignDialog
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // handleException is a plain function, so the work runs in a new coroutine on the dialog's
        // lifecycleScope; the failed coroutine's context is not used.
        dialog.lifecycleScope.launch {
            dialog.stopProgress()
            // A null activity fails this check and goes to the dialog's own emitter.
            if (dialog.activity is FlowContainerActivity) {
                dialog.containerExceptionsEmitter.emit(exception)
            } else {
                dialog.exceptionsEmitter.emit(exception)
            }
        }
    }
}
