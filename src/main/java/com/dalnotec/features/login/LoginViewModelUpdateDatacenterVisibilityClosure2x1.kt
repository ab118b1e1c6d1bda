/*
 * Reducer that copies a ViewState, replacing only dataCenterVisibility with the stored flag and
 * leaving every other field unchanged.
 */
package com.dalnotec.features.login

internal class LoginViewModelUpdateDatacenterVisibilityClosure2x1(
    private val dataCenterVisibility: Boolean,
) : Function1<LoginViewModel.ViewState, LoginViewModel.ViewState> {

    override fun invoke(state: LoginViewModel.ViewState): LoginViewModel.ViewState {
        return state.copy(dataCenterVisibility = dataCenterVisibility)
    }
}
