/*
 * Suspending loader that fetches providers for the work order's store, filtered by the name of the
 * trade currently held in state.
 */
package com.dalnotec.presentation.ui.workorder.editors.reassign

import com.dalnotec.scsdk.domain.models.Provider

import kotlinx.coroutines.CoroutineScope

internal class ReassignViewModelLoadProvidesProvidersClosure1x1(
    private val viewModel: ReassignViewModel
) : suspend (CoroutineScope) -> List<Provider> {

    override suspend fun invoke(scope: CoroutineScope): List<Provider> {
        // With no store on the work order no request is made and an empty list is returned; the
        // trade is read at call time, so set it first.
        return viewModel.workOrder.store?.let {
            viewModel.providerRepository.getProviderList(it.id, viewModel.stateValue.currentTrade.name, null)
        } ?: emptyList()
    }
}
