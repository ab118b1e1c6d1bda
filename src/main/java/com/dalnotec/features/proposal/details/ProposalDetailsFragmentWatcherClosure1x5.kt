/*
 * Selects isBudgetInsightsVisible from ProposalDetailsViewModel.ViewState as a reusable property
 * reference.
 */
package com.dalnotec.features.proposal.details


internal val ProposalDetailsFragmentWatcherClosure1x5 = ProposalDetailsViewModel.ViewState::isBudgetInsightsVisible
