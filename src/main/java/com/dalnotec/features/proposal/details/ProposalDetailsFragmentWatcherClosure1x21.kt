/*
 * Selects buttonState from ProposalDetailsViewModel.ViewState as a reusable property reference.
 */
package com.dalnotec.features.proposal.details


internal val ProposalDetailsFragmentWatcherClosure1x21 = ProposalDetailsViewModel.ViewState::buttonState
