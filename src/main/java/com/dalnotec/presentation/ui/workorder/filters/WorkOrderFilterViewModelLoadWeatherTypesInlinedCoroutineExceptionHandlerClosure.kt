/*
 * Coroutine exception handler tied to the filter view model: an uncaught exception from any
 * coroutine whose context holds it is reported by sending a ShowError side effect that carries the
 * exception.
 */
package com.dalnotec.presentation.ui.workorder.filters

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class WorkOrderFilterViewModelLoadWeatherTypesInlinedCoroutineExceptionHandlerClosure(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: WorkOrderFilterViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The failed coroutine's context is ignored; a fresh coroutine in viewModelScope sends the
        // report, so the report is bound to the view model's lifetime.
        viewModel.viewModelScope.launch {
            viewModel.sendSideEffect(WorkOrderFilterViewModel.SideEffect.ShowError(exception))
        }
    }
}
