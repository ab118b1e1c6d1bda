/*
 * Builds a reducer that sets the filter title to the applied-filter string when isApplied is true
 * and to the plain filter string otherwise, copying every other field.
 */
package com.dalnotec.features.proposal.list

import com.dalnotec.localization.R

internal class ProposalListViewModelRefreshProposalListClosure1x1(private val isApplied: Boolean, private val model: ProposalListViewModel) :
    (ProposalListViewModel.ViewState) -> ProposalListViewModel.ViewState {

    override fun invoke(state: ProposalListViewModel.ViewState): ProposalListViewModel.ViewState {
        return state.copy(
            filterTitle =
            if (isApplied) model.resources.getString(R.string.FILTER_APPLIED)
            else model.resources.getString(R.string.FILTER)
        )
    }
}
