/*
 * Reads a view state's swipe-refresh progress flag for a watcher.
 */
package com.dalnotec.features.proposal.list

internal object ProposalListFragmentWatcherClosure1x1 : (ProposalListViewModel.ViewState) -> Boolean {

    override fun invoke(state: ProposalListViewModel.ViewState): Boolean = state.isSwipeProgress
}
