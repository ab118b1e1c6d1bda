/*
 * Handles uncaught coroutine failures for ProposalDetailsViewModel by hiding progress, then
 * emitting the exception to one of two emitters.
 */
package com.dalnotec.features.proposal.details

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ProposalDetailsViewModelSpecialInlinedCoroutineExceptionHandlerClosure(
        key: CoroutineExceptionHandler.Key,
        private val viewModel: ProposalDetailsViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // handleException is not a suspend function, so the reporting runs in a new coroutine in
        // viewModelScope.
        viewModel.viewModelScope.launch {
            viewModel.sendEvent(this, ProposalDetailsViewModel.Event.HideProgress)

            // The insideFlowContainerActivity flag picks the container emitter over the general
            // one.
            if (viewModel.insideFlowContainerActivity)
                viewModel.containerExceptionsEmitter.emit(exception)
            else
                viewModel.exceptionsEmitter.emit(exception)
        }
    }
}
