/*
 * Collects emitted trade lists into the view model: a non-empty list replaces the trades in state,
 * and progress is hidden after every emission.
 */
package com.dalnotec.presentation.ui.workorder.editors.reassign

import com.dalnotec.scsdk.domain.models.trade.Trade

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class ReassignViewModelClosure1x4(
    private val viewModel: ReassignViewModel,
    private val scope: CoroutineScope
) : FlowCollector<List<Trade>> {

    override suspend fun emit(value: List<Trade>) {
        // An empty emission keeps the previous trades instead of clearing them, but HideProgress
        // below is still sent.
        if (value.isNotEmpty()) {
            viewModel.reduce(scope) {
                it.copy(trades = value)
            }
        }
        viewModel.sendEvent(scope, ReassignViewModel.Event.HideProgress)
    }

}
