/*
 * Selector that takes the login type out of the login view state.
 */
package com.dalnotec.features.login

import com.dalnotec.scmcoredata.domain.logic.user.LoginType

internal object LoginFragmentWatcherClosure1x1 : Function1<LoginViewModel.ViewState, LoginType> {
    override fun invoke(p1: LoginViewModel.ViewState) = p1.loginType
}
