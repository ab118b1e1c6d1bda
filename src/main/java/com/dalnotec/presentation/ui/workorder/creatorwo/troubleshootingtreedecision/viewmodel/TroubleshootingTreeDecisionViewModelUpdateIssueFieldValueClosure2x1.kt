/*
 * State reducer that stores one captured string as currentIssueFieldValue in a copied ViewState.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel

internal class TroubleshootingTreeDecisionViewModelUpdateIssueFieldValueClosure2x1(
    private val currentIssueFieldValue: String
) : (TroubleshootingTreeDecisionViewModel.ViewState) -> TroubleshootingTreeDecisionViewModel.ViewState {

    /**
     * The string is stored exactly as given; no trimming or validation happens here.
     */
    override fun invoke(it: TroubleshootingTreeDecisionViewModel.ViewState): TroubleshootingTreeDecisionViewModel.ViewState =
        it.copy(currentIssueFieldValue = currentIssueFieldValue)
}
