package com.dalnotec.features.proposal.details

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProposalDetailsFragmentWatcherClosure1x19 : PropertyReference1Impl(
    ProposalDetailsViewModel.ViewState::class.java, "totalSum", "getTotalSum()Ljava/lang/String;", 0
) {
    /**
     * Reads totalSum from the view state; the receiver must be a ViewState.
     */
    override fun get(receiver: Any?): Any? = (receiver as ProposalDetailsViewModel.ViewState).totalSum
}
