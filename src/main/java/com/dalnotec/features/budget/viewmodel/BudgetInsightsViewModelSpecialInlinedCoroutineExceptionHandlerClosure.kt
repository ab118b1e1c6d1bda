/*
 * Handles uncaught failures in the budget view model's coroutines. For each failure it starts a
 * new coroutine in the view model scope. That coroutine first hides the progress dialog and then
 * passes the exception to one of two emitters.
 */
package com.dalnotec.features.budget.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class BudgetInsightsViewModelSpecialInlinedCoroutineExceptionHandlerClosure(
    key: CoroutineExceptionHandler.Key,
    private val model: BudgetInsightsViewModel
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // handleException is a plain function, so the event and emit calls run inside a coroutine
        // launched here.
        model.viewModelScope.launch {
            model.sendEvent(this, BudgetInsightsViewModel.Event.HideProgressDialog)

            // The model's isFlowContainerActivity flag decides which single emitter receives the
            // exception.
            if (model.isFlowContainerActivity) {
                model.flowContainerExceptionEmitter.emit(exception)
            } else {
                model.exceptionsFlowEmitter.emit(exception)
            }
        }
    }
}
