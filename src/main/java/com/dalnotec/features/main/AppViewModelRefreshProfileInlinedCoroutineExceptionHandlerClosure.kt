/*
 * Logs the user out through the view model whenever a coroutine carrying this handler in its
 * context fails with an uncaught exception.
 */
package com.dalnotec.features.main

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Handles profile refresh failures by logging out.
 */
class AppViewModelRefreshProfileInlinedCoroutineExceptionHandlerClosure(
    key: CoroutineExceptionHandler.Key,
    private val model: AppViewModel,
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The exception itself is dropped; logout is the only reaction.
        model.logout()
    }
}
