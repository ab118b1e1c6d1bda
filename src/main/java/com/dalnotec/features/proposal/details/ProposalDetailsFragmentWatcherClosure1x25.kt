/*
 * Selects recomendationData from ProposalDetailsViewModel.ViewState as a reusable property
 * reference.
 */
package com.dalnotec.features.proposal.details


internal val ProposalDetailsFragmentWatcherClosure1x25 = ProposalDetailsViewModel.ViewState::recomendationData
