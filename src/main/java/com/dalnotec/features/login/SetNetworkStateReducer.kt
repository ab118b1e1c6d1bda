/*
 * Replaces only the networkState field of the view state with the status given at construction.
 */
package com.dalnotec.features.login

import com.dalnotec.platformtoolskit.providers.NetworkStatusState

internal class SetNetworkStateReducer(private val networkState: NetworkStatusState) : (LoginViewModel.ViewState) -> LoginViewModel.ViewState {
    override fun invoke(state: LoginViewModel.ViewState): LoginViewModel.ViewState {
        return state.copy(networkState = networkState)
    }
}
