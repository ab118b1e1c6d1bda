/*
 * Coroutine exception handler that logs the message of any uncaught exception through AppLogger
 * and does nothing else.
 */
package com.dalnotec.features.home

import com.dalnotec.tools.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class HomeViewModelLaunchRedirectInlinedCoroutineExceptionHandlerClosure(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // When the exception has no message, toString on the null String gives the text "null", so
        // a line is still logged.
        AppLogger.error(exception.message.toString())
    }
}
