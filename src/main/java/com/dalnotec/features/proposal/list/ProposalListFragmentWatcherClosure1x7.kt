/*
 * Selects the filter title string from a view state for watching.
 */
package com.dalnotec.features.proposal.list

internal object ProposalListFragmentWatcherClosure1x7 : (ProposalListViewModel.ViewState) -> String {

    override fun invoke(state: ProposalListViewModel.ViewState): String = state.filterTitle
}
