/*
 * Handles uncaught coroutine exceptions for ProposalListViewModel. Rather than acting inline, it
 * launches a coroutine in the view model scope. That coroutine hides progress, clears the swipe
 * flag, routes the exception to one of two emitters and prints its stack trace.
 */
package com.dalnotec.features.proposal.list

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ProposalListViewModelSpecialInlinedCoroutineExceptionHandlerClosure(
    key: CoroutineExceptionHandler.Key,
    private val model: ProposalListViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.viewModelScope.launch {
            with(model) {
                // Progress is reset before the error is emitted, in both the hosted and the
                // standalone case.
                sendEvent(ProposalListViewModel.Event.HideProgress)
                reduce { state -> state.copy(isSwipeProgress = false) }
            }
            // Errors go to the container's emitter when hosted in a flow container
            if (model.insideFlowContainerActivity) {
                model.containerExceptionsEmitter.emit(exception)
            } else {
                model.exceptionsEmitter.emit(exception)
            }
            exception.printStackTrace()
        }
    }
}
