/*
 * Selects totalSum from ProposalDetailsViewModel.ViewState as a reusable property reference.
 */
package com.dalnotec.features.proposal.details


internal val ProposalDetailsFragmentWatcherClosure1x19 = ProposalDetailsViewModel.ViewState::totalSum
