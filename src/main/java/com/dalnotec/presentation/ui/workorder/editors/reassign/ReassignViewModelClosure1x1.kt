/*
 * Reducer that records a chosen trade: it copies the view state, storing the trade, the display
 * value the view model derives for it, and the do-not-dispatch feature flag captured at
 * construction.
 */
package com.dalnotec.presentation.ui.workorder.editors.reassign

import com.dalnotec.scsdk.domain.models.trade.Trade

internal class ReassignViewModelClosure1x1(
    private val viewModel: ReassignViewModel,
    private val trade: Trade,
    private val isDoNotDispatchFeatureEnabled: Boolean
) : (ReassignViewModel.ViewState) -> ReassignViewModel.ViewState {

    override fun invoke(state: ReassignViewModel.ViewState): ReassignViewModel.ViewState {
        return state.copy(
            currentTradeValue = viewModel.getTradeValue(trade),
            currentTrade = trade,
            isDoNotDispatchFeatureEnabled = isDoNotDispatchFeatureEnabled
        )
    }

}
