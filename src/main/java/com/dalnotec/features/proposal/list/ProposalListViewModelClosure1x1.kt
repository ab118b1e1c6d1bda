/*
 * Builds a state reducer that sets the filter title to the applied-filter string or the plain
 * filter string, picked by the captured flag; every other state field is copied unchanged.
 */
package com.dalnotec.features.proposal.list

import com.dalnotec.localization.R

internal class ProposalListViewModelClosure1x1(
    private val isApplied: Boolean,
    private val model: ProposalListViewModel
) : (ProposalListViewModel.ViewState) -> ProposalListViewModel.ViewState {

    override fun invoke(state: ProposalListViewModel.ViewState): ProposalListViewModel.ViewState {
        return state.copy(
            filterTitle =
            if (isApplied) model.resources.getString(R.string.FILTER_APPLIED)
            else model.resources.getString(R.string.FILTER)
        )
    }
}
