/*
 * Coroutine exception handler that hides the datacenter section: any uncaught exception in a
 * coroutine carrying it reduces the view state with UpdateDatacenterVisibilityState, which sets
 * isDatacenterVisible to false.
 */
package com.dalnotec.features.login

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class LoginViewModelUpdateDatacenterVisibilityInlinedCoroutineExceptionHandlerClosure(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: LoginViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The exception itself is ignored, so every failure ends with the datacenter hidden.
        viewModel.reduce(viewModel.viewModelScope, UpdateDatacenterVisibilityState)
    }
}
