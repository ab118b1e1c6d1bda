package com.dalnotec.features.proposal.details

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProposalDetailsFragmentWatcherClosure1x27 : PropertyReference1Impl(
    ProposalDetailsViewModel.ViewState::class.java,
    "descriptionData",
    "getDescriptionData()Lcom/dalnotec/features/proposal/view/ProposalDescriptionView\$ProposalDescriptionData;",
    0
) {
    /**
     * Reads descriptionData from the view state; the receiver must be a ViewState instance.
     */
    override fun get(receiver: Any?): Any? = (receiver as ProposalDetailsViewModel.ViewState).descriptionData
}
