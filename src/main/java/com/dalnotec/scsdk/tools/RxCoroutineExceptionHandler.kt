/*
 * Passes uncaught coroutine exceptions to the global RxJava error handler, so both frameworks
 * report errors in one place.
 */
package com.dalnotec.scsdk.tools

import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Registered under the CoroutineExceptionHandler key, so it fills the handler slot of any context
 * it is added to.
 */
object RxCoroutineExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A cancellation is replaced by a RuntimeException with a fixed message, so its own
        // message and stack trace are not passed on.
        val ex = if (exception is CancellationException) {
            RuntimeException("Kotlin coroutine CancellationException is thrown!")
        } else {
            exception
        }
        RxJavaPlugins.onError(ex)
    }
}
