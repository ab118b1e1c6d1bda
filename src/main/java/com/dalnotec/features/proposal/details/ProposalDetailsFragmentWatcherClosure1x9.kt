package com.dalnotec.features.proposal.details

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Same pattern for ViewState.priority; the signature string must match the getter's JVM name and
 * String return type.
 */
internal object ProposalDetailsFragmentWatcherClosure1x9 : PropertyReference1Impl(ProposalDetailsViewModel.ViewState::class.java, "priority", "getPriority()Ljava/lang/String;", 0) {
    override fun get(receiver: Any) = (receiver as ProposalDetailsViewModel.ViewState).priority
}
