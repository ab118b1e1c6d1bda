/*
 * Puts the first asset from a scan result into the view state, returning a copy with only asset
 * replaced.
 */
package com.dalnotec.features.managedasset.assetdetails.viewmodel

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.Asset

internal class AssetRecordDetailsViewModelOnScanResultClosure1x3x1(
    private val assets: List<Asset>
) : (AssetRecordDetailsViewModel.ViewState) -> AssetRecordDetailsViewModel.ViewState {

    /**
     * first() throws NoSuchElementException on an empty list, so the captured list must hold at
     * least one asset.
     */
    override fun invoke(viewState: AssetRecordDetailsViewModel.ViewState) =
        viewState.copy(asset = assets.first())
}
