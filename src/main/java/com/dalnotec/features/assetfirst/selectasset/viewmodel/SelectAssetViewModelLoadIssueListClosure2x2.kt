/*
 * State reducer that sets the selected asset to the captured value. Passing null clears the
 * selection.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

import com.dalnotec.scsdk.domain.models.asset.Asset

class SelectAssetViewModelLoadIssueListClosure2x2(
    private val selectedAsset: Asset?
) : (SelectAssetViewModel.ViewState) -> SelectAssetViewModel.ViewState {

    override fun invoke(state: SelectAssetViewModel.ViewState) = state.copy(
        selectedAsset = selectedAsset
    )
}
