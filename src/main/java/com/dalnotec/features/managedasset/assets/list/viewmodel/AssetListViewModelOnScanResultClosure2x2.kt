/*
 * Puts the asset list back into AssetListMode.Default and keeps every other field of the state.
 */
package com.dalnotec.features.managedasset.assets.list.viewmodel

import com.dalnotec.features.managedasset.assets.list.model.AssetListMode

internal object AssetListViewModelOnScanResultClosure2x2 :
    (AssetListViewModel.ViewState) -> AssetListViewModel.ViewState {
    override fun invoke(it: AssetListViewModel.ViewState) =  it.copy(assetListMode = AssetListMode.Default)
}
