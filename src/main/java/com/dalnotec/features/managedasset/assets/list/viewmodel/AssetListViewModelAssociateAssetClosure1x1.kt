/*
 * Reducer that switches the list into associate mode for the given code and leaves all other state
 * as it is.
 */
package com.dalnotec.features.managedasset.assets.list.viewmodel

import com.dalnotec.features.managedasset.assets.list.model.AssetListMode

internal class AssetListViewModelAssociateAssetClosure1x1(
    private val code: String
) : (AssetListViewModel.ViewState) -> AssetListViewModel.ViewState {

    override fun invoke(it: AssetListViewModel.ViewState) = it.copy(assetListMode = AssetListMode.Associate(code))
}
