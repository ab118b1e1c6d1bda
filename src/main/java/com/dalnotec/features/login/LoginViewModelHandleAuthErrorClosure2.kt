/*
 * Suspend block that handles an authentication failure: an update-required error goes to its own
 * handler, and any other error becomes a message sent as a ShowError event.
 */
package com.dalnotec.features.login

import com.dalnotec.scmsdk.api.exceptions.SdkException
import kotlinx.coroutines.CoroutineScope

internal class LoginViewModelHandleAuthErrorClosure2(
    private val throwable: Throwable,
    private val viewModel: LoginViewModel,
    private val authType: LoginViewModel.AuthType
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The throwable is compared by equality with that single exception value, not by type.
        if (throwable == SdkException.UpdateApplicationException) {
            viewModel.handleUpdateTypeError()
        } else {
            val errorMessage = viewModel.getAuthErrorMessage(throwable, authType)
            viewModel.sendEvent(scope, LoginViewModel.Event.ShowError(errorMessage))
        }
    }
}
