/*
 * Suspend block that starts SSO authentication with a stored SSO id and returns the resulting
 * SsoAuthState.
 */
package com.dalnotec.features.login

import com.dalnotec.scmsdk.api.features.auth.SsoAuthState
import kotlinx.coroutines.CoroutineScope

internal class LoginViewModelAuthWithSSOIdStateClosure2x1(
    private val viewModel: LoginViewModel,
    private val ssoId: String
) : suspend (CoroutineScope) -> SsoAuthState {
    /**
     * The login type comes from stateValue when the block runs.
     */
    override suspend fun invoke(scope: CoroutineScope): SsoAuthState =
        viewModel.loginInteractor.authWithSSOId(ssoId, viewModel.stateValue.loginType)
}
