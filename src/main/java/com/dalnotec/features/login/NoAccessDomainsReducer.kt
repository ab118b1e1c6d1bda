/*
 * Stateless reducer applied when domains return NoAccess; it copies the view state with
 * isDomainsLoaded set to false.
 */
package com.dalnotec.features.login

internal object NoAccessDomainsReducer : (LoginViewModel.ViewState) -> LoginViewModel.ViewState {
    override fun invoke(state: LoginViewModel.ViewState): LoginViewModel.ViewState {
        return state.copy(
            isDomainsLoaded = false
        )
    }
}
