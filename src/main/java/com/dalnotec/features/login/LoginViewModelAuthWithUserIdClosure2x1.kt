/*
 * Suspend block that passes a stored login and password to the login interactor for user-id
 * authentication.
 */
package com.dalnotec.features.login

import kotlinx.coroutines.CoroutineScope

internal class LoginViewModelAuthWithUserIdClosure2x1(
    private val viewModel: LoginViewModel,
    private val login: String,
    private val password: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The login type is taken from current state when the block runs.
        viewModel.loginInteractor.authWithUserId(login, password, viewModel.stateValue.loginType)
    }
}
