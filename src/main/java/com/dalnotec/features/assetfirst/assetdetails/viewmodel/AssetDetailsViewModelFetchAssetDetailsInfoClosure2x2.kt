/*
 * Reducer that ends loading: it returns a copy of the state with isLoading false and
 * assetDetailsItems replaced by the list captured at construction.
 */
package com.dalnotec.features.assetfirst.assetdetails.viewmodel

import com.dalnotec.features.assetfirst.assetdetails.model.AssetDetails

internal class AssetDetailsViewModelFetchAssetDetailsInfoClosure2x2(
    private val assetDetailsItems: List<AssetDetails>,
) : (AssetDetailsViewModel.ViewState) -> AssetDetailsViewModel.ViewState {

    override fun invoke(state: AssetDetailsViewModel.ViewState): AssetDetailsViewModel.ViewState {
        return state.copy(isLoading = false, assetDetailsItems = assetDetailsItems)
    }

}
