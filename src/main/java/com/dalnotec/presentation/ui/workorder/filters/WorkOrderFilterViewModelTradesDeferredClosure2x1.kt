/*
 * Suspend function object that makes the view model's trade repository load the trade list,
 * passing true; it returns Unit and ignores its scope.
 */
package com.dalnotec.presentation.ui.workorder.filters

import kotlinx.coroutines.CoroutineScope

internal class WorkOrderFilterViewModelTradesDeferredClosure2x1(
    private val viewModel: WorkOrderFilterViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tradeRepository.loadTradeList(true)
    }
}
