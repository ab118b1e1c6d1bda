/*
 * Coroutine exception handler that sends failures back to the dialog. It launches on the dialog's
 * lifecycle scope, stops progress, and then emits the exception to the container emitter or the
 * dialog's own emitter, depending on the hosting activity.
 */
package com.dalnotec.features.proposal.edit

import androidx.lifecycle.lifecycleScope
import com.dalnotec.features.common.containerflow.FlowContainerActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ProposalWorkOrderListDialogSpecialInlinedCoroutineExceptionHandlerClosure(
    key: CoroutineExceptionHandler.Key,
    private val dialog: ProposalWorkOrderListDialog
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Launching a new coroutine lets the emit calls run from this handler, which cannot
        // suspend; the work is cancelled if the dialog's lifecycle is already destroyed.
        dialog.lifecycleScope.launch {
            dialog.stopProgress()
            // Inside a flow container the error goes to the container's emitter
            if (dialog.activity is FlowContainerActivity) {
                dialog.containerExceptionsEmitter.emit(exception)
            } else {
                dialog.exceptionsEmitter.emit(exception)
            }
        }
    }
}
