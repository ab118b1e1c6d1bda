/*
 * State reducer that sets currentIssueOverrideNte in a copied ViewState to a captured value, which
 * may be null.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel

internal class TroubleshootingTreeDecisionViewModelUpdateNteClosure2(
    private val currentIssueOverrideNte: String?
) : (TroubleshootingTreeDecisionViewModel.ViewState) -> TroubleshootingTreeDecisionViewModel.ViewState {

    /**
     * Passing null writes null into the state instead of keeping the previous value.
     */
    override fun invoke(it: TroubleshootingTreeDecisionViewModel.ViewState): TroubleshootingTreeDecisionViewModel.ViewState =
        it.copy(
            currentIssueOverrideNte = currentIssueOverrideNte
        )
}
