/*
 * Holds a result description string and writes it into the interactive troubleshooting description
 * of the ViewState.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel.TroubleshootingTreeDecisionViewModel.ViewState

class TroubleshootingTreeDecisionViewModelGetResultDescriptionClosure2(
    private val resultDescription: String
) : (ViewState) -> ViewState {
    /**
     * All other ViewState values stay the same in the returned copy.
     */
    override fun invoke(state: ViewState) = state.copy(
        interactiveTroubleshootingDescription = resultDescription
    )
}
