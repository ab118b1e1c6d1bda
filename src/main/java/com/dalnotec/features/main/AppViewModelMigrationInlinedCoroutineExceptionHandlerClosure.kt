/*
 * Logs the user out through the view model when a coroutine whose context holds this handler fails
 * with an uncaught exception.
 */
package com.dalnotec.features.main

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Handles migration coroutine failures by logging out.
 */
class AppViewModelMigrationInlinedCoroutineExceptionHandlerClosure(
    key: CoroutineExceptionHandler.Key,
    private val model: AppViewModel,
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The exception is neither logged nor rethrown; only logout runs.
        model.logout()
    }
}
