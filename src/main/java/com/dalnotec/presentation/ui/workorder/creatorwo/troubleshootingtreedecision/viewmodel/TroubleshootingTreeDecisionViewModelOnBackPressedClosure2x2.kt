/*
 * Clears the interactive field list to an empty list. It captures nothing, so it is a single
 * shared object.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel.TroubleshootingTreeDecisionViewModel.ViewState

object TroubleshootingTreeDecisionViewModelOnBackPressedClosure2x2: (ViewState) -> ViewState {
    override fun invoke(state: ViewState) = state.copy(interactiveFieldList = emptyList())
}
