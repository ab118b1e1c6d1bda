package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel.TroubleshootingTreeDecisionViewModel

/**
 * Function reference to [TroubleshootingTreeDecisionViewModel.updateIssueFieldValue].
 *
 * @property viewModel The view model owning the issue field value being updated.
 */
internal class InteractiveTroubleshootingTreeDecisionFragmentOnViewCreatedClosure1x2x2(private val viewModel: Any) :
    (String) -> Unit {

    /**
     * The receiver is held as Any and cast on each call, so passing anything other than a
     * TroubleshootingTreeDecisionViewModel fails with ClassCastException only when the first value
     * arrives.
     */
    override fun invoke(value: String) {
        (viewModel as TroubleshootingTreeDecisionViewModel).updateIssueFieldValue(value)
    }
}
