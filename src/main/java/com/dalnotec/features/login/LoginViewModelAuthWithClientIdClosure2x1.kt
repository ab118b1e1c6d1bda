/*
 * Suspend block that starts client-id authentication through the view model's login interactor.
 */
package com.dalnotec.features.login

import kotlinx.coroutines.CoroutineScope

internal class LoginViewModelAuthWithClientIdClosure2x1(
    private val viewModel: LoginViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The login type is read from state when the block runs.
        viewModel.loginInteractor.authWithClientId(viewModel.stateValue.loginType)
    }
}
