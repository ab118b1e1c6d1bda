package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector


import com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector.AssetIssueSelectorViewModel.ViewState

/**
 * While a step runs the progress shows and Done is locked; both are given back together.
 */
internal class AssetIssueSelectorViewModelChangeUserInteractionStateClosure(
    private val isStateEnabled: Boolean
) : (ViewState) -> ViewState {
    override fun invoke(state: ViewState) = state.copy(
        isProgressVisible = !isStateEnabled,
        isDoneButtonEnabled = isStateEnabled
    )
}
