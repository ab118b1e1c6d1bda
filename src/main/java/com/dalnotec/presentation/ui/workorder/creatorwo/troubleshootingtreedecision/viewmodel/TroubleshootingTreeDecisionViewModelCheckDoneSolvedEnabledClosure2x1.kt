/*
 * Builds a ViewState reducer that sets the error label's text and visibility, and the enabled
 * state of the Done and Solved actions, from values captured at construction.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel.TroubleshootingTreeDecisionViewModel.ViewState

class TroubleshootingTreeDecisionViewModelCheckDoneSolvedEnabledClosure2x1(
    private val errorLabelText: String,
    private val isActionsEnable: Boolean,
    private val isErrorLabelVisible: Boolean
) : (ViewState) -> ViewState {


    /**
     * One flag, isActionsEnable, feeds both enabled flags. In this copy the Done and Solved
     * actions are therefore always switched on or off together.
     */
    override fun invoke(state: ViewState) = state.copy(
        errorLabelText = errorLabelText,
        isActionDoneEnabled = isActionsEnable,
        isActionSolvedEnabled = isActionsEnable,
        isErrorLabelVisible = isErrorLabelVisible)

}
