/*
 * Builds a view state reducer that hides the progress indicator and stores both captured feature
 * flags.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

internal class AssetIssueSelectorViewModelLoadUserFeaturesClosure2x1(
    private val isDecisionTreeDashFeature: Boolean,
    private val isDoNotDispatchFeature: Boolean
) : (AssetIssueSelectorViewModel.ViewState) -> AssetIssueSelectorViewModel.ViewState {
    /**
     * Returns a copy of the given state, so all fields not named here keep their old values.
     */
    override fun invoke(state: AssetIssueSelectorViewModel.ViewState) = state.copy(
        isProgressVisible = false,
        isDecisionTreeDashFeature = isDecisionTreeDashFeature,
        isDoNotDispatchFeature = isDoNotDispatchFeature
    )
}
