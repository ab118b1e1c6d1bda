/*
 * Holds a property reference that reads workOrderNumber from a ProposalDetailsViewModel.ViewState,
 * usable as a getter function.
 */
package com.dalnotec.features.proposal.details


internal val ProposalDetailsFragmentWatcherClosure1x7 = ProposalDetailsViewModel.ViewState::workOrderNumber
