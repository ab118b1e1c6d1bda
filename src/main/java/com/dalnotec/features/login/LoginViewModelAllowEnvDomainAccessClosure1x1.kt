/*
 * State reducer that returns a copy of the given state with allowAccessEnvDomain turned on and
 * isSsoEnabled turned off.
 */
package com.dalnotec.features.login

internal object LoginViewModelAllowEnvDomainAccessClosure1x1 : (LoginViewModel.ViewState) -> LoginViewModel.ViewState {
    override fun invoke(it: LoginViewModel.ViewState) = it.copy(
        allowAccessEnvDomain = true,
        isSsoEnabled = false
    )
}
