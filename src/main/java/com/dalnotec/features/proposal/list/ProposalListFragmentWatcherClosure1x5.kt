/*
 * Selects a view state's flag for whether more proposals can load.
 */
package com.dalnotec.features.proposal.list

internal object ProposalListFragmentWatcherClosure1x5 : (ProposalListViewModel.ViewState) -> Boolean {

    override fun invoke(state: ProposalListViewModel.ViewState): Boolean = state.canLoadMore
}
