/*
 * Suspend block that hands a stored authentication code and login type to the view model's login
 * interactor.
 */
package com.dalnotec.features.login

import com.dalnotec.scmcoredata.domain.logic.user.LoginType
import kotlinx.coroutines.CoroutineScope

internal class LoginViewModelAuthWithAuthenticationCodeClosure2x1(
    private val viewModel: LoginViewModel,
    private val authenticationCode: String,
    private val loginType: LoginType
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The login type comes from the constructor, not from stateValue.
        viewModel.loginInteractor.authWithAuthenticationCode(authenticationCode, loginType)
    }
}
