/*
 * Builds a reducer that swaps the proposal list for filteredList when a proposal is updated,
 * leaving the other view-state fields untouched.
 */
package com.dalnotec.features.proposal.list

import com.dalnotec.scsdk.domain.models.proposal.Proposal

internal class ProposalListViewModelOnProposalUpdatedClosure1x2(
    private val filteredList: List<Proposal>
) : (ProposalListViewModel.ViewState) -> ProposalListViewModel.ViewState {

    override fun invoke(state: ProposalListViewModel.ViewState): ProposalListViewModel.ViewState {
        return state.copy(proposalList = filteredList)
    }
}
