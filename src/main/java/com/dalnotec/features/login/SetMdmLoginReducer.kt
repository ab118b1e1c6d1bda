/*
 * Switches the view state to MDM login by setting loginType to LoginType.MDM and storing the given
 * MdmAuth alongside it.
 */
package com.dalnotec.features.login

import com.dalnotec.scmcoredata.api.device.mdm.model.MdmAuth
import com.dalnotec.scmcoredata.domain.logic.user.LoginType

internal class SetMdmLoginReducer(private val mdmAuth: MdmAuth) : (LoginViewModel.ViewState) -> LoginViewModel.ViewState {
    override fun invoke(state: LoginViewModel.ViewState): LoginViewModel.ViewState {
        return state.copy(
            loginType = LoginType.MDM,
            mdmAuth = mdmAuth
        )
    }
}
