package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.viewmodel

/**
 * Clears the progress shown while the solved issue was being sent.
 */
internal object InteractiveTroubleShootingViewModelOnProblemSolvedClickedClosure3x1 :
    (InteractiveTroubleShootingViewModel.ViewState) -> InteractiveTroubleShootingViewModel.ViewState {
    override fun invoke(
        it: InteractiveTroubleShootingViewModel.ViewState
    ) = it.copy(isProgressVisible = false)
}
