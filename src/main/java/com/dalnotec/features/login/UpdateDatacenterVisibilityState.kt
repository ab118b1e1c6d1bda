/*
 * Stateless reducer that returns a copy of the view state with isDatacenterVisible set to false.
 */
package com.dalnotec.features.login

internal object UpdateDatacenterVisibilityState : (LoginViewModel.ViewState) -> LoginViewModel.ViewState {

    override fun invoke(state: LoginViewModel.ViewState): LoginViewModel.ViewState {
        return state.copy(isDatacenterVisible = false)
    }
}
