/*
 * Reducer for the start of the approve request. It shows loading and hides any earlier connection
 * error in the same copy, so the old error notice is not left on screen while the request runs.
 */
package com.dalnotec.features.managedasset.validation.search

internal object ValidationSearchAssetsViewModelOnUnableToValidateApproveClickClosure2x1 :
    (ValidationSearchAssetsViewModel.ViewState) -> ValidationSearchAssetsViewModel.ViewState {

    override fun invoke(
        state: ValidationSearchAssetsViewModel.ViewState
    ): ValidationSearchAssetsViewModel.ViewState {
        return state.copy(
            isLoading = true,
            isConnectionErrorVisible = false
        )
    }
}
