package com.dalnotec.features.main

import com.dalnotec.platformtoolskit.providers.NetworkStatusState

/**
 * Updates the cached network state in the view state.
 *
 * Single Responsibility: apply a single `NetworkStatusState` value.
 *
 * @param networkState latest collected network state.
 */
internal class NetworkStateReducer(private val networkState: NetworkStatusState) : (AppViewModel.ViewState) -> AppViewModel.ViewState {

    /**
     * The value is captured at construction, so a reducer built from an earlier emission can
     * reapply a stale network state.
     */
    override fun invoke(it: AppViewModel.ViewState): AppViewModel.ViewState = it.copy(networkState = networkState)
}
