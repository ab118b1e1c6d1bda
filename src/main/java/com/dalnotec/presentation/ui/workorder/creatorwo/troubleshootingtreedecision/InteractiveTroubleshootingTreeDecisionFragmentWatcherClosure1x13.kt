package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel.TroubleshootingTreeDecisionViewModel

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to the view state's `editText`.
 */
internal object InteractiveTroubleshootingTreeDecisionFragmentWatcherClosure1x13 : PropertyReference1Impl(
    TroubleshootingTreeDecisionViewModel.ViewState::class.java,
    "editText",
    "getEditText()Ljava/lang/String;",
    0,
) {

    /**
     * The signature string above must match the getter of editText after any rename or type
     * change.
     */
    override fun get(receiver: Any?): Any? = (receiver as TroubleshootingTreeDecisionViewModel.ViewState).editText
}
