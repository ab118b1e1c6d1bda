/*
 * Reducer that replaces the view state's assetDetailsItems with the list captured at construction
 * and keeps all other fields as they were.
 */
package com.dalnotec.features.assetfirst.assetdetails.viewmodel

import com.dalnotec.features.assetfirst.assetdetails.model.AssetDetails

internal class AssetDetailsViewModelOnServiceHistoryItemClickedClosure1x1(private val changedItems: List<AssetDetails>) :
    (AssetDetailsViewModel.ViewState) -> AssetDetailsViewModel.ViewState {

    override fun invoke(state: AssetDetailsViewModel.ViewState): AssetDetailsViewModel.ViewState {
        return state.copy(assetDetailsItems = changedItems)
    }

}
