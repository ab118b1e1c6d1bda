/*
 * Reducer that clears isLoading on the view state and keeps every other field as it was.
 */
package com.dalnotec.features.managedasset.startloading

internal object StartLoadingViewModelLoadInitialDataClosure3x1 : (StartLoadingViewModel.ViewState) -> StartLoadingViewModel.ViewState {
    override fun invoke(state: StartLoadingViewModel.ViewState): StartLoadingViewModel.ViewState =
        state.copy(isLoading = false)
}
