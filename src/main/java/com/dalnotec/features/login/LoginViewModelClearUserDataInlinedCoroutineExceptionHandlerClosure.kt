/*
 * Coroutine exception handler that logs every uncaught throwable together with its coroutine
 * context and takes no other action.
 */
package com.dalnotec.features.login

import com.dalnotec.tools.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The parameter type allows only CoroutineExceptionHandler.Key, so this element is registered as
 * the context's exception handler.
 */
class LoginViewModelClearUserDataInlinedCoroutineExceptionHandlerClosure(
            key: CoroutineExceptionHandler.Key
        ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                AppLogger.error("throwable=$exception context=$context")
            }
        }
