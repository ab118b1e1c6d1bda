/*
 * Copies a ViewState with its interactive field list replaced by the captured list. No other field
 * changes.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel.TroubleshootingTreeDecisionViewModel.ViewState
import com.dalnotec.scsdk.domain.models.issue.IssueField

class TroubleshootingTreeDecisionViewModelOnBackPressedClosure2x1(
    private val interactiveFieldList: List<IssueField>
) : (ViewState) -> ViewState {
    override fun invoke(state: ViewState) = state.copy(interactiveFieldList = interactiveFieldList)
}
