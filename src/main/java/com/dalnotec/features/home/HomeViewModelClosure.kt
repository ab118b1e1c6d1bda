/*
 * Maps each network state into the home view state. It is a suspend function of a CoroutineScope,
 * so the caller launches it and passes the scope on to the model's reduce for every update.
 */
package com.dalnotec.features.home

import com.dalnotec.platformtoolskit.providers.NetworkStateFlow
import com.dalnotec.platformtoolskit.providers.NetworkStatusState
import kotlinx.coroutines.CoroutineScope

/** ----------------------------------------------------------------------------------------------------------------------- */
/** --------------------------------------------------- Network ------------------------------------------------------------*/
/** ----------------------------------------------------------------------------------------------------------------------- */
internal class HomeViewModelClosure(
    private val networkStateFlow: NetworkStateFlow,
    private val model: HomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends while the flow keeps emitting, so invoke returns only when the flow
        // ends or the calling coroutine is cancelled.
        networkStateFlow.stateFlow.collect { networkState ->
            model.reduce(scope) {
                // showNoNetwork is derived from the same networkState, so the two fields can
                // never disagree.
                it.copy(
                    networkState = networkState,
                    showNoNetwork = networkState is NetworkStatusState.Disconnected
                )
            }
        }
    }
}
