/*
 * Reducer for a NoAccess result while loading available environments; it copies the view state
 * with isEnvironmentsLoaded set to false.
 */
package com.dalnotec.features.login

internal object NoAccessEnvironmentsStateReducer : (LoginViewModel.ViewState) -> LoginViewModel.ViewState {
    override fun invoke(state: LoginViewModel.ViewState): LoginViewModel.ViewState {
        return state.copy(
            isEnvironmentsLoaded = false
        )
    }
}
