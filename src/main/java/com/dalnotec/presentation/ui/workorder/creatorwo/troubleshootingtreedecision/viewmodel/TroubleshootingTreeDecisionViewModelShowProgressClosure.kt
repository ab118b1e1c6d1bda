/*
 * A stateless reducer that returns a copy of the view state with the progress indicator visible.
 * As an object, one instance serves every call.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootingtreedecision.viewmodel

internal object TroubleshootingTreeDecisionViewModelShowProgressClosure :
    (TroubleshootingTreeDecisionViewModel.ViewState) -> TroubleshootingTreeDecisionViewModel.ViewState {
    override fun invoke(it: TroubleshootingTreeDecisionViewModel.ViewState): TroubleshootingTreeDecisionViewModel.ViewState {
        return it.copy(isProgressVisible = true)
    }
}
