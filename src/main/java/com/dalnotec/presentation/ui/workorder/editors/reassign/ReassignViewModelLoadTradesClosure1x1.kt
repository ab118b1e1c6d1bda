/*
 * Suspending step that asks the trade repository to load trades for the work order's store; it
 * returns nothing and skips the call when no store is set.
 */
package com.dalnotec.presentation.ui.workorder.editors.reassign

import kotlinx.coroutines.CoroutineScope

internal class ReassignViewModelLoadTradesClosure1x1(
    private val viewModel: ReassignViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.workOrder.store?.let {
            viewModel.tradeRepository.loadTradeListForStore(it.id)
        }
    }

}
