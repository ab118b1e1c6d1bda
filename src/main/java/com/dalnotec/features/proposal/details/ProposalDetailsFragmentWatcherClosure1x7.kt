package com.dalnotec.features.proposal.details

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to ViewState.workOrderNumber; get casts its receiver, so anything other than
 * a ViewState throws ClassCastException.
 */
internal object ProposalDetailsFragmentWatcherClosure1x7 : PropertyReference1Impl(ProposalDetailsViewModel.ViewState::class.java, "workOrderNumber", "getWorkOrderNumber()Ljava/lang/String;", 0) {
    override fun get(receiver: Any) = (receiver as ProposalDetailsViewModel.ViewState).workOrderNumber
}
