/*
 * Selects assignedTo from ProposalDetailsViewModel.ViewState as a reusable property reference.
 */
package com.dalnotec.features.proposal.details


internal val ProposalDetailsFragmentWatcherClosure1x15 = ProposalDetailsViewModel.ViewState::assignedTo
