package com.dalnotec.features.proposal.details

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProposalDetailsFragmentWatcherClosure1x3 : PropertyReference1Impl(
    ProposalDetailsViewModel.ViewState::class.java, "isWorkOrderVisibled", "isWorkOrderVisibled()Z", 0
) {
    /**
     * Reads isWorkOrderVisibled from the view state; the receiver must be a ViewState.
     */
    override fun get(receiver: Any?): Any? = (receiver as ProposalDetailsViewModel.ViewState).isWorkOrderVisibled
}
