package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel.TroubleshootingTreeDecisionViewModel

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to the view state's `isProgressVisible`.
 */
internal object InteractiveTroubleshootingTreeDecisionFragmentWatcherClosure1x17 : PropertyReference1Impl(
    TroubleshootingTreeDecisionViewModel.ViewState::class.java,
    "isProgressVisible",
    "isProgressVisible()Z",
    0,
) {

    /**
     * A Boolean property starting with "is" keeps its own name as the getter, so the signature
     * above is isProgressVisible()Z, not a get-prefixed form.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as TroubleshootingTreeDecisionViewModel.ViewState).isProgressVisible
}
