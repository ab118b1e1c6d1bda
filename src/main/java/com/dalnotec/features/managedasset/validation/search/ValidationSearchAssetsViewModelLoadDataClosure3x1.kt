/*
 * Reducer for the end of loading. It clears isLoading and re-enables the toolbar, undoing both
 * flags that LoadDataClosure2x1 sets.
 */
package com.dalnotec.features.managedasset.validation.search

internal object ValidationSearchAssetsViewModelLoadDataClosure3x1 :
    (ValidationSearchAssetsViewModel.ViewState) -> ValidationSearchAssetsViewModel.ViewState {

    override fun invoke(
        state: ValidationSearchAssetsViewModel.ViewState
    ): ValidationSearchAssetsViewModel.ViewState {
        return state.copy(isLoading = false, isToolbarEnabled = true)
    }
}
