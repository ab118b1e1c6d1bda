/*
 * Selects attachmentList from ProposalDetailsViewModel.ViewState as a reusable property reference.
 */
package com.dalnotec.features.proposal.details


internal val ProposalDetailsFragmentWatcherClosure1x29 = ProposalDetailsViewModel.ViewState::attachmentList
