/*
 * Reducer that sets isLoading to true and passes false positionally as the copy's second
 * parameter.
 */
package com.dalnotec.features.managedasset.startloading

internal object StartLoadingViewModelLoadInitialDataClosure2x1 : (StartLoadingViewModel.ViewState) -> StartLoadingViewModel.ViewState {
    override fun invoke(state: StartLoadingViewModel.ViewState): StartLoadingViewModel.ViewState = state.copy(isLoading = true, false)
}
