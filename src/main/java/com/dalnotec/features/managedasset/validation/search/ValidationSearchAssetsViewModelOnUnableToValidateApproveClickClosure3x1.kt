/*
 * Reducer that clears only isLoading. It ends the loading that ApproveClickClosure2x1 starts and
 * leaves connection error visibility as it is.
 */
package com.dalnotec.features.managedasset.validation.search

internal object ValidationSearchAssetsViewModelOnUnableToValidateApproveClickClosure3x1 :
    (ValidationSearchAssetsViewModel.ViewState) -> ValidationSearchAssetsViewModel.ViewState {

    override fun invoke(
        state: ValidationSearchAssetsViewModel.ViewState
    ): ValidationSearchAssetsViewModel.ViewState {
        return state.copy(isLoading = false)
    }
}
