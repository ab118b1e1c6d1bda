/*
 * Holds a property reference that reads priority from a ProposalDetailsViewModel.ViewState,
 * invocable as a one-argument function.
 */
package com.dalnotec.features.proposal.details


internal val ProposalDetailsFragmentWatcherClosure1x9 = ProposalDetailsViewModel.ViewState::priority
