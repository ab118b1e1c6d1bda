/*
 * Reducer that returns a copy of the view state with isEnvironmentsLoaded set to false, leaving
 * every other field unchanged.
 */
package com.dalnotec.features.login

internal object LoginViewModelClosure2x1 : (LoginViewModel.ViewState) -> LoginViewModel.ViewState {
    override fun invoke(state: LoginViewModel.ViewState): LoginViewModel.ViewState {
        return state.copy(
            isEnvironmentsLoaded = false
        )
    }
}
