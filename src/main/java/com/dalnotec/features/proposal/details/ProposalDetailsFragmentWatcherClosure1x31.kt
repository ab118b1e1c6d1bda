/*
 * Selects amountCategoryList from ProposalDetailsViewModel.ViewState as a reusable property
 * reference.
 */
package com.dalnotec.features.proposal.details


internal val ProposalDetailsFragmentWatcherClosure1x31 = ProposalDetailsViewModel.ViewState::amountCategoryList
