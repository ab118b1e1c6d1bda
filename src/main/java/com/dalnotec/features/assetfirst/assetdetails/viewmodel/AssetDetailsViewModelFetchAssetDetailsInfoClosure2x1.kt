/*
 * Stateless reducer that returns a copy of the view state with isLoading set true and other fields
 * unchanged.
 */
package com.dalnotec.features.assetfirst.assetdetails.viewmodel

internal object AssetDetailsViewModelFetchAssetDetailsInfoClosure2x1 : (AssetDetailsViewModel.ViewState) -> AssetDetailsViewModel.ViewState {

    override fun invoke(state: AssetDetailsViewModel.ViewState): AssetDetailsViewModel.ViewState {
        return state.copy(isLoading = true)
    }

}
