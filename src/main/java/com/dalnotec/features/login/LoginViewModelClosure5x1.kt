/*
 * Reducer that returns a copy of the view state with isDomainsLoaded set to false; all other
 * fields are kept.
 */
package com.dalnotec.features.login

internal object LoginViewModelClosure5x1 : (LoginViewModel.ViewState) -> LoginViewModel.ViewState {
    override fun invoke(state: LoginViewModel.ViewState): LoginViewModel.ViewState {
        return state.copy(
            isDomainsLoaded = false
        )
    }
}
