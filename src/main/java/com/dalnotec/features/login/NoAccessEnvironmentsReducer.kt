/*
 * Reducer applied on a NoAccess environments result; it copies the view state with
 * isEnvironmentsLoaded set to false.
 */
package com.dalnotec.features.login

internal object NoAccessEnvironmentsReducer : (LoginViewModel.ViewState) -> LoginViewModel.ViewState {
    override fun invoke(state: LoginViewModel.ViewState): LoginViewModel.ViewState {
        return state.copy(
            isEnvironmentsLoaded = false
        )
    }
}
