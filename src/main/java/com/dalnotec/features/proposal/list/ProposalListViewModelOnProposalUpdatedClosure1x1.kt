/*
 * Builds a reducer that replaces only the proposal list with updatedList after a proposal changes,
 * copying every other view-state field as is.
 */
package com.dalnotec.features.proposal.list

import com.dalnotec.scsdk.domain.models.proposal.Proposal

internal class ProposalListViewModelOnProposalUpdatedClosure1x1(
    private val updatedList: List<Proposal>
) : (ProposalListViewModel.ViewState) -> ProposalListViewModel.ViewState {

    override fun invoke(state: ProposalListViewModel.ViewState): ProposalListViewModel.ViewState {
        return state.copy(proposalList = updatedList)
    }
}
