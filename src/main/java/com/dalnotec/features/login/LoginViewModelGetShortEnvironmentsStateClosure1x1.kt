/*
 * State reducer that copies the given state with isSsoEnabled set to the stored short-environments
 * flag.
 */
package com.dalnotec.features.login

internal class LoginViewModelGetShortEnvironmentsStateClosure1x1(
    private val isShortEnvironmentsActive: Boolean
) : (LoginViewModel.ViewState) -> LoginViewModel.ViewState {
    override fun invoke(it: LoginViewModel.ViewState) = it.copy(
        isSsoEnabled = isShortEnvironmentsActive
    )
}
