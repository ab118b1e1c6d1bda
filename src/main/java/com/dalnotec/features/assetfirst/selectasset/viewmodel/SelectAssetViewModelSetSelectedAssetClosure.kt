/*
 * State reducer that sets selectedAsset in a ViewState. Passing null clears the current selection,
 * and all other fields are carried over from the given state.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

import com.dalnotec.scsdk.domain.models.asset.Asset

internal class SelectAssetViewModelSetSelectedAssetClosure(
    private val selectedAsset: Asset?
) : (SelectAssetViewModel.ViewState) -> SelectAssetViewModel.ViewState {
    override fun invoke(it: SelectAssetViewModel.ViewState): SelectAssetViewModel.ViewState {
        return it.copy(
            selectedAsset = selectedAsset
        )
    }
}
