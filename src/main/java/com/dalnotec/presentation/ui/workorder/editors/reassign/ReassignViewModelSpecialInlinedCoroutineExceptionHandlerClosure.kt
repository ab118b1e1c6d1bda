/*
 * Coroutine exception handler for the reassign view model that turns an uncaught failure into UI
 * events instead of letting it escape.
 */
package com.dalnotec.presentation.ui.workorder.editors.reassign

import androidx.lifecycle.viewModelScope

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ReassignViewModelSpecialInlinedCoroutineExceptionHandlerClosure(key: CoroutineExceptionHandler.Key, private val viewModel: ReassignViewModel): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, throwable: Throwable) {
            // handleException is not a suspend function, so the events go out from a new coroutine
            // launched in viewModelScope, whose scope is passed to sendEvent; HideProgress is sent
            // before ShowError, which carries the throwable.
            viewModel.viewModelScope.launch {
                viewModel.sendEvent(this, ReassignViewModel.Event.HideProgress)
                viewModel.sendEvent(this, ReassignViewModel.Event.ShowError(throwable))
            }
        }
}
