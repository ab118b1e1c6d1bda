package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel.TroubleshootingTreeDecisionViewModel

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to the view state's `editInputType`.
 */
internal object InteractiveTroubleshootingTreeDecisionFragmentWatcherClosure1x11 : PropertyReference1Impl(
    TroubleshootingTreeDecisionViewModel.ViewState::class.java,
    "editInputType",
    "getEditInputType()I",
    0,
) {

    /**
     * The signature records an Int getter; changing the type of editInputType requires updating
     * the signature string above.
     */
    override fun get(receiver: Any?): Any? = (receiver as TroubleshootingTreeDecisionViewModel.ViewState).editInputType
}
