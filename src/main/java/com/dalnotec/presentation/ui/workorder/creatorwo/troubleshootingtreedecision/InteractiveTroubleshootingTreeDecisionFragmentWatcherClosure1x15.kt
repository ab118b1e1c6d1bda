package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel.TroubleshootingTreeDecisionViewModel

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to the view state's `currentIssueFieldType`.
 */
internal object InteractiveTroubleshootingTreeDecisionFragmentWatcherClosure1x15 : PropertyReference1Impl(
    TroubleshootingTreeDecisionViewModel.ViewState::class.java,
    "currentIssueFieldType",
    "getCurrentIssueFieldType()Lcom/dalnotec/presentation/ui/workorder/creatorwo/troubleshootingtreedecision/viewmodel/TroubleshootingTreeDecisionViewModel\$EditMode;",
    0,
) {

    /**
     * The signature names the nested EditMode type by its binary name; moving or renaming that
     * type requires updating the string above.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as TroubleshootingTreeDecisionViewModel.ViewState).currentIssueFieldType
}
