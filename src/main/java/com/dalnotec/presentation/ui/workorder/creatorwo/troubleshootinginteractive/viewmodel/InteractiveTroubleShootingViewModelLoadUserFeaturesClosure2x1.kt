/*
 * Copies the view state with only the decision tree dash flag set to the boolean captured at
 * construction, keeping every other field unchanged.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.troubleshootinginteractive.viewmodel

internal class InteractiveTroubleShootingViewModelLoadUserFeaturesClosure2x1(
    private val isDecisionTreeDashFeature: Boolean
) : (InteractiveTroubleShootingViewModel.ViewState) -> InteractiveTroubleShootingViewModel.ViewState {

    override fun invoke(
        it: InteractiveTroubleShootingViewModel.ViewState
    ) = it.copy(isDecisionTreeDash = isDecisionTreeDashFeature)
}
