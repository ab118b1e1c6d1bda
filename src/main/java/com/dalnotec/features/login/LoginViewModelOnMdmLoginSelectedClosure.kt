/*
 * Stateless reducer that returns a copy of the view state with its login type set to MDM, other
 * fields unchanged.
 */
package com.dalnotec.features.login

import com.dalnotec.scmcoredata.domain.logic.user.LoginType

internal object LoginViewModelOnMdmLoginSelectedClosure : (LoginViewModel.ViewState) -> LoginViewModel.ViewState {

    override fun invoke(state: LoginViewModel.ViewState): LoginViewModel.ViewState {
        return state.copy(loginType = LoginType.MDM)
    }
}
