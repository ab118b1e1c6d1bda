/*
 * Reducer for the start of an asset reload. Like ApproveClickClosure2x1, it shows loading and
 * hides any connection error shown before.
 */
package com.dalnotec.features.managedasset.validation.search

internal object ValidationSearchAssetsViewModelReloadAssetsClosure2x1 :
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
