/*
 * A state reducer that appends a fixed list of assets after the existing ones. List `+` keeps
 * their order and does not remove duplicates.
 */
package com.dalnotec.features.managedasset.assets.validationOff

import com.dalnotec.features.managedasset.assets.common.model.AssetDataUi

internal class WorkOrderAssetViewModelAddAssetsClosure(
    private val assetListUi: List<AssetDataUi>
) : (WorkOrderAssetViewModel.ViewState) -> WorkOrderAssetViewModel.ViewState {
    override fun invoke(it: WorkOrderAssetViewModel.ViewState) =
        it.copy(assets = it.assets + assetListUi)
}
