package com.dalnotec.features.main

import com.dalnotec.platformtoolskit.providers.NetworkStatusState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Streams network state changes into `AppViewModel` state.
 *
 * Single Responsibility: collect `NetworkStatusState` values and reduce them.
 *
 * @param model view model whose state is updated.
 * @param scope coroutine scope used to run reducers.
 */
internal class AppViewModelSubscribeOnNetworkStateClosure1x1(
    private val model: AppViewModel,
    private val scope: CoroutineScope,
) : FlowCollector<NetworkStatusState> {

    /**
     * Each emitted value becomes its own reducer run in the given scope; the type parameter T is
     * not used here.
     */
    override suspend fun emit(value: NetworkStatusState) {
        model.reduce(scope, NetworkStateReducer(value))
    }
}
