/*
 * State reducer that replaces the ViewState asset list with the list captured at construction,
 * without appending, and keeps the other fields.
 */
package com.dalnotec.features.managedasset.assets.validationOff

import com.dalnotec.features.managedasset.assets.common.model.AssetDataUi

class WorkOrderAssetViewModelReplaceAssetsClosure1x1(
    private val assetListUi: List<AssetDataUi>
) : (WorkOrderAssetViewModel.ViewState) -> WorkOrderAssetViewModel.ViewState {

    override fun invoke(state: WorkOrderAssetViewModel.ViewState): WorkOrderAssetViewModel.ViewState {
        return state.copy(assets = assetListUi)
    }
}
