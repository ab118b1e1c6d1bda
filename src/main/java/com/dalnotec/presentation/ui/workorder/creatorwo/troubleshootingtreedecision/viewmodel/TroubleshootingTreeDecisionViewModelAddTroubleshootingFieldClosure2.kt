/*
 * Swaps the interactive field list in a ViewState for the list captured at construction.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel.TroubleshootingTreeDecisionViewModel.ViewState
import com.dalnotec.scsdk.domain.models.issue.IssueField

class TroubleshootingTreeDecisionViewModelAddTroubleshootingFieldClosure2(
    private val interactiveFieldList: List<IssueField>
) : (ViewState) -> ViewState {
    /**
     * Only the interactiveFieldList changes. The copy keeps every other state value as it was.
     */
    override fun invoke(state: ViewState) = state.copy(interactiveFieldList = interactiveFieldList)
}
