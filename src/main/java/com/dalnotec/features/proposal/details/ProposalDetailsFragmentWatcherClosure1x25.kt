package com.dalnotec.features.proposal.details

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProposalDetailsFragmentWatcherClosure1x25 : PropertyReference1Impl(
    ProposalDetailsViewModel.ViewState::class.java,
    "recomendationData",
    "getRecomendationData()Lcom/dalnotec/features/proposal/view/ProposalRecommendationView\$RecomendationData;",
    0
) {
    /**
     * Reads recomendationData from the view state; the receiver must be a ViewState instance.
     */
    override fun get(receiver: Any?): Any? = (receiver as ProposalDetailsViewModel.ViewState).recomendationData
}
