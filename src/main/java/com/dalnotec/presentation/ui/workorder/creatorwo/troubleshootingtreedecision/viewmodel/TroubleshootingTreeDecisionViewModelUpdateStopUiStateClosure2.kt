/*
 * Stateless reducer that sets isActionSolvedEnabled, isActionDoneEnabled and isErrorLabelVisible
 * to false in a copied ViewState.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel

/**
 * As an object it is one shared instance; it captures nothing, so the same input always yields the
 * same result.
 */
internal object TroubleshootingTreeDecisionViewModelUpdateStopUiStateClosure2 :
    (TroubleshootingTreeDecisionViewModel.ViewState) -> TroubleshootingTreeDecisionViewModel.ViewState {

    // Clears the three trailing boolean flags of the state
    override fun invoke(it: TroubleshootingTreeDecisionViewModel.ViewState): TroubleshootingTreeDecisionViewModel.ViewState =
        it.copy(
            isActionSolvedEnabled = false,
            isActionDoneEnabled = false,
            isErrorLabelVisible = false
        )
}
