/*
 * One shared, stateless update that turns the progress indicator on and leaves other state
 * unchanged.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assets.viewmodel

internal object AssetsViewModelShowProgressClosure : (AssetsViewModel.ViewState) -> AssetsViewModel.ViewState {
    override fun invoke(it: AssetsViewModel.ViewState) = it.copy(
        isProgressVisible = true
    )
}
