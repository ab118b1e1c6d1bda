/*
 * Selector for the title of the selected environment in the view state.
 */
package com.dalnotec.features.login

internal object LoginFragmentWatcherClosure1x5 : Function1<LoginViewModel.ViewState, String> {
    override fun invoke(p1: LoginViewModel.ViewState) = p1.selectedEnvironmentTitle
}
