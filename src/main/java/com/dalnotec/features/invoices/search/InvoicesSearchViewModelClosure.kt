/*
 * Copies each network state from the injected flow into the view model's state, running each
 * reduce in the scope passed to invoke.
 */
package com.dalnotec.features.invoices.search

import com.dalnotec.platformtoolskit.providers.NetworkStateFlow

import kotlinx.coroutines.CoroutineScope

internal class InvoicesSearchViewModelClosure(
    private val networkStateFlow: NetworkStateFlow,
    private val viewModel: InvoicesSearchViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends here for as long as the flow keeps emitting.
        networkStateFlow.stateFlow.collect { networkState ->
            viewModel.reduce(scope) { state -> state.copy(networkState = networkState) }
        }
    }
}
