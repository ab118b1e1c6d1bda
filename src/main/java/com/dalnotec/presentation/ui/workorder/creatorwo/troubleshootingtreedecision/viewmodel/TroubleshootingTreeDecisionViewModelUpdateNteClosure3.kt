/*
 * State reducer that writes a captured non-null string into currentIssueOverrideNte of a copied
 * ViewState.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel

internal class TroubleshootingTreeDecisionViewModelUpdateNteClosure3(
    private val currentIssueOverrideNte: String
) : (TroubleshootingTreeDecisionViewModel.ViewState) -> TroubleshootingTreeDecisionViewModel.ViewState {

    /**
     * Unlike the nullable variant, this parameter type rules out clearing the field to null.
     */
    override fun invoke(it: TroubleshootingTreeDecisionViewModel.ViewState): TroubleshootingTreeDecisionViewModel.ViewState =
        it.copy(
            currentIssueOverrideNte = currentIssueOverrideNte
        )
}
