/*
 * Builds a reducer that shows newList after a page load, taking canLoadMore from the size of the
 * fetched page list rather than from newList.
 */
package com.dalnotec.features.proposal.list

import com.dalnotec.scsdk.domain.models.proposal.Proposal

internal class ProposalListViewModelGetProposalListClosure2(
    private val newList: List<Proposal>,
    private val list: List<Proposal>
) : (ProposalListViewModel.ViewState) -> ProposalListViewModel.ViewState {

    override fun invoke(state: ProposalListViewModel.ViewState): ProposalListViewModel.ViewState {
        // A fetched page of 49 or 0 items turns further loading off.
        return state.copy(
            proposalList = newList,
            // A full page of 50 means more may follow
            canLoadMore = list.size == 50
        )
    }
}
