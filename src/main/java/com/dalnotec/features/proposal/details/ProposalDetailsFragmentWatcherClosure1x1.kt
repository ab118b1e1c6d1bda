/*
 * Selects title from ProposalDetailsViewModel.ViewState as a reusable property reference.
 */
package com.dalnotec.features.proposal.details


internal val ProposalDetailsFragmentWatcherClosure1x1 = ProposalDetailsViewModel.ViewState::title
