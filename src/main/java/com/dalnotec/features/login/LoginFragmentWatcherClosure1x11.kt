/*
 * Selector that takes the nullable MDM auth out of the login view state.
 */
package com.dalnotec.features.login

import com.dalnotec.scmcoredata.api.device.mdm.model.MdmAuth

internal object LoginFragmentWatcherClosure1x11 : Function1<LoginViewModel.ViewState, MdmAuth?> {
    override fun invoke(p1: LoginViewModel.ViewState) = p1.mdmAuth
}
