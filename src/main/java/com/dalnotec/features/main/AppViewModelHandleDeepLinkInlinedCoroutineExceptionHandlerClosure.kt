/*
 * Logs uncaught coroutine exceptions as errors; the key passed in lets this handler sit in a
 * coroutine context as its exception handler element.
 */
package com.dalnotec.features.main

import com.dalnotec.tools.AppLogger

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Handles exceptions thrown during deep link processing by logging them.
 */
class AppViewModelHandleDeepLinkInlinedCoroutineExceptionHandlerClosure(key: CoroutineExceptionHandler.Key) :
    CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A null message is logged as the literal text null.
        AppLogger.error(exception.message.toString())
    }
}
