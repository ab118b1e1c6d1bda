/*
 * Wraps one IssueField as a state reducer that sets only currentIssueField in a copied ViewState
 * and keeps every other property.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel

import com.dalnotec.scsdk.domain.models.issue.IssueField

internal class TroubleshootingTreeDecisionViewModelUpdateCurrentIssueFieldClosure2(
    private val currentIssueField: IssueField
) : (TroubleshootingTreeDecisionViewModel.ViewState) -> TroubleshootingTreeDecisionViewModel.ViewState {

    /**
     * copy builds a new ViewState, so the state passed in is left unmodified.
     */
    override fun invoke(it: TroubleshootingTreeDecisionViewModel.ViewState): TroubleshootingTreeDecisionViewModel.ViewState =
        it.copy(currentIssueField = currentIssueField)
}
