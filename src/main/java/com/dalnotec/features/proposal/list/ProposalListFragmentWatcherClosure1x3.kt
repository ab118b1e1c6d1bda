/*
 * Selects a view state's proposal list, letting a watcher react to that field alone.
 */
package com.dalnotec.features.proposal.list

import com.dalnotec.scsdk.domain.models.proposal.Proposal

internal object ProposalListFragmentWatcherClosure1x3 : (ProposalListViewModel.ViewState) -> List<Proposal> {

    override fun invoke(state: ProposalListViewModel.ViewState): List<Proposal> = state.proposalList
}
