/*
 * Builds a state update that switches the screen between busy and interactive.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assets.viewmodel

internal class AssetsViewModelChangeUserInteractionStateClosure(
    private val isStateEnabled: Boolean,
    private val model: AssetsViewModel,
) : (AssetsViewModel.ViewState) -> AssetsViewModel.ViewState {

    override fun invoke(it: AssetsViewModel.ViewState) = it.copy(
        isProgressVisible = !isStateEnabled,
        isButtonDoneEnabled = isStateEnabled && model.isDoneButtonEnabled()
    )
}
