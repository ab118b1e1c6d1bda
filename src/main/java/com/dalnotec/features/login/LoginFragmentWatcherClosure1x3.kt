/*
 * Selector for whether the view state allows changing the environment.
 */
package com.dalnotec.features.login

internal object LoginFragmentWatcherClosure1x3 : Function1<LoginViewModel.ViewState, Boolean> {
    override fun invoke(p1: LoginViewModel.ViewState) = p1.canChangeEnvironment
}
