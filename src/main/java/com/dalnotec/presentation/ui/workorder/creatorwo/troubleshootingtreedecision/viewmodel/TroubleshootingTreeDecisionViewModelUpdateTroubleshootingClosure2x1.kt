/*
 * Reducer that fills the troubleshooting display fields of a ViewState from one IssueField and its
 * edit mode, asking the view model for the label text.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel

import com.dalnotec.scsdk.domain.models.issue.IssueField

internal class TroubleshootingTreeDecisionViewModelUpdateTroubleshootingClosure2x1(
    private val model: TroubleshootingTreeDecisionViewModel,
    private val currentIssueField: IssueField,
    private val currentIssueFieldType: TroubleshootingTreeDecisionViewModel.EditMode,
    private val editInputType: Int
) : (TroubleshootingTreeDecisionViewModel.ViewState) -> TroubleshootingTreeDecisionViewModel.ViewState {

    /**
     * getLabelText runs each time the reducer is invoked, not at construction, and the same
     * currentIssueFieldType feeds both that lookup and the stored type, so the label and the mode
     * stay consistent.
     */
    override fun invoke(it: TroubleshootingTreeDecisionViewModel.ViewState): TroubleshootingTreeDecisionViewModel.ViewState =
        it.copy(
            troubleshootingLabelText = model.getLabelText(
                currentIssueField.header,
                currentIssueFieldType
            ),
            attachmentMediaUri = currentIssueField.mediaUrl,
            editInputType = editInputType,
            currentIssueFieldType = currentIssueFieldType
        )
}
