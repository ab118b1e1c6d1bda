/*
 * Selects descriptionData from ProposalDetailsViewModel.ViewState as a reusable property
 * reference.
 */
package com.dalnotec.features.proposal.details


internal val ProposalDetailsFragmentWatcherClosure1x27 = ProposalDetailsViewModel.ViewState::descriptionData
