/*
 * Coroutine exception handler that, for any uncaught exception in a coroutine carrying it, reduces
 * the login view state with LoginViewModelClosure5x1 in the view model's scope.
 */
package com.dalnotec.features.login

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class LoginViewModelSpecialInlinedCoroutineExceptionHandlerClosure2(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: LoginViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The exception and context are not inspected, logged or rethrown, so every failure leads
        // to the same state update.
        viewModel.reduce(viewModel.viewModelScope, LoginViewModelClosure5x1)
    }
}
