/*
 * Coroutine exception handler that logs an uncaught exception's message through AppLogger, and
 * takes no other action.
 */
package com.dalnotec.features.home

import com.dalnotec.tools.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class HomeViewModelLogoutInlinedCoroutineExceptionHandlerClosure(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A null message is logged as the literal text "null", because toString is called on the
        // nullable String.
        AppLogger.error(exception.message.toString())
    }
}
