/*
 * Coroutine exception handler that only logs the failure; it does not rethrow and does not touch
 * view-model state.
 */
package com.dalnotec.features.home

import com.dalnotec.tools.AppLogger

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class HomeViewModelSpecialInlinedCoroutineExceptionHandlerClosure(
    key: CoroutineExceptionHandler.Key,
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        // If the throwable has no message, the text null is logged, because toString is called on
        // the nullable message.
        AppLogger.error(throwable.message.toString())
    }
}
