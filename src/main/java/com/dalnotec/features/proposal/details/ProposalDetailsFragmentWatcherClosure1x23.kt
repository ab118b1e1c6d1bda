package com.dalnotec.features.proposal.details

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProposalDetailsFragmentWatcherClosure1x23 : PropertyReference1Impl(
    ProposalDetailsViewModel.ViewState::class.java, "isRecomendationVisibled", "isRecomendationVisibled()Z", 0
) {
    /**
     * Reads the boolean isRecomendationVisibled flag; the receiver must be a ViewState.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as ProposalDetailsViewModel.ViewState).isRecomendationVisibled
}
