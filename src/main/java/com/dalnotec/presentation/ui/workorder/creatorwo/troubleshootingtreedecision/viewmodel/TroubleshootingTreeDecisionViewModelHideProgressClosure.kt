/*
 * Stateless reducer that hides the progress indicator. It is an object, so one shared instance
 * serves every call.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel.TroubleshootingTreeDecisionViewModel.ViewState

object TroubleshootingTreeDecisionViewModelHideProgressClosure : (ViewState) -> ViewState {
    override fun invoke(state: ViewState) = state.copy(isProgressVisible = false)
}
