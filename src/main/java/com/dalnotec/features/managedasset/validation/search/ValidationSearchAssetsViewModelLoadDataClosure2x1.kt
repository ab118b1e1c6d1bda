/*
 * Reducer for the start of loading. It sets isLoading and disables the toolbar in one copy, so
 * input stays blocked while data loads. LoadDataClosure3x1 reverses both flags.
 */
package com.dalnotec.features.managedasset.validation.search

internal object ValidationSearchAssetsViewModelLoadDataClosure2x1 :
    (ValidationSearchAssetsViewModel.ViewState) -> ValidationSearchAssetsViewModel.ViewState {

    override fun invoke(
        state: ValidationSearchAssetsViewModel.ViewState
    ): ValidationSearchAssetsViewModel.ViewState {
        return state.copy(
            isLoading = true,
            isToolbarEnabled = false
        )
    }
}
