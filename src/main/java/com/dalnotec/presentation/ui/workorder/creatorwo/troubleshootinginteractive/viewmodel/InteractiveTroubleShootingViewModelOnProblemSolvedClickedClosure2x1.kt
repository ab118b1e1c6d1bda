/*
 * Single shared reducer that copies the view state with the progress indicator switched on,
 * leaving every other field as it was.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.viewmodel

internal object InteractiveTroubleShootingViewModelOnProblemSolvedClickedClosure2x1 :
    (InteractiveTroubleShootingViewModel.ViewState) -> InteractiveTroubleShootingViewModel.ViewState {

    override fun invoke(
        it: InteractiveTroubleShootingViewModel.ViewState
    ) = it.copy(isProgressVisible = true)
}
