/*
 * Builds a state reducer that returns a copy of the view state with isShortListActivated set to
 * the flag captured at construction, leaving other fields unchanged.
 */
package com.dalnotec.features.login

internal class LoginViewModelIsShortListActivatedClosure1x1(
    private val newIsShortState: Boolean
) : (LoginViewModel.ViewState) -> LoginViewModel.ViewState {

    override fun invoke(state: LoginViewModel.ViewState): LoginViewModel.ViewState {
        return state.copy(isShortListActivated = newIsShortState)
    }
}
