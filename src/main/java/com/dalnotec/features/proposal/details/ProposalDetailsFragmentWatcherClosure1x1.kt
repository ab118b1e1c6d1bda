package com.dalnotec.features.proposal.details

import kotlin.jvm.internal.PropertyReference1Impl

internal object ProposalDetailsFragmentWatcherClosure1x1 : PropertyReference1Impl(
    ProposalDetailsViewModel.ViewState::class.java, "title", "getTitle()Ljava/lang/String;", 0
) {
    /**
     * Reads title from the view state for the watcher; throws if given another type.
     */
    override fun get(receiver: Any?): Any? = (receiver as ProposalDetailsViewModel.ViewState).title
}
