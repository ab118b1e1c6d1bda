package com.dalnotec.features.proposal.details

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProposalDetailsFragmentWatcherClosure1x21 : PropertyReference1Impl(
    ProposalDetailsViewModel.ViewState::class.java,
    "buttonState",
    "getButtonState()Lcom/dalnotec/scsdk/domain/models/proposal/Proposal\$ProposalButtonStates;",
    0
) {
    /**
     * Reads buttonState from the view state; the receiver must be a ViewState instance.
     */
    override fun get(receiver: Any?): Any? = (receiver as ProposalDetailsViewModel.ViewState).buttonState
}
