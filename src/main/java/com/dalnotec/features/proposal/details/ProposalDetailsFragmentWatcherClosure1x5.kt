package com.dalnotec.features.proposal.details

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProposalDetailsFragmentWatcherClosure1x5 : PropertyReference1Impl(
    ProposalDetailsViewModel.ViewState::class.java, "isBudgetInsightsVisible", "isBudgetInsightsVisible()Z", 0
) {
    /**
     * Reads isBudgetInsightsVisible from the view state; the receiver must be a ViewState.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as ProposalDetailsViewModel.ViewState).isBudgetInsightsVisible
}
