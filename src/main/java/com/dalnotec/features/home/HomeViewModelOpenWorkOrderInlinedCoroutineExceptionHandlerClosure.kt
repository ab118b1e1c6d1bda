/*
 * Coroutine exception handler for the work-order flow: it logs the throwable, then sends a
 * ShowError event on the view model's scope, carrying the second element of the pair that the
 * error message factory builds.
 */
package com.dalnotec.features.home

import androidx.lifecycle.viewModelScope

import com.dalnotec.tools.AppLogger

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key passed here should be CoroutineExceptionHandler.Key, so that coroutines find this
 * element as the context's exception handler.
 */
class HomeViewModelOpenWorkOrderInlinedCoroutineExceptionHandlerClosure(
    key: CoroutineExceptionHandler.Key,
    private val model: HomeViewModel,
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        AppLogger.error("throwable=$throwable")

        // Shows the user-facing message for the failure
        model.sendEvent(
            model.viewModelScope,
            HomeViewModel.Event.ShowError(
                model.errorMessageFactory.handle(throwable).second,
            ),
        )
    }
}
