package com.dalnotec.features.proposal.details

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProposalDetailsFragmentWatcherClosure1x29 : PropertyReference1Impl(
    ProposalDetailsViewModel.ViewState::class.java, "attachmentList", "getAttachmentList()Ljava/util/List;", 0
) {
    /**
     * Reads attachmentList from the view state; the receiver must be a ViewState.
     */
    override fun get(receiver: Any?): Any? = (receiver as ProposalDetailsViewModel.ViewState).attachmentList
}
