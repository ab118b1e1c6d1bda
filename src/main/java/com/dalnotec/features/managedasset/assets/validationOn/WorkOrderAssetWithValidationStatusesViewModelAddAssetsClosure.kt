/*
 * Appends a batch of assets to the end of one tab's asset list and returns the new view state;
 * every other tab and field is kept. Existing order is kept and duplicates are not removed. If no
 * tab id matches, the content stays unchanged.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import com.dalnotec.features.managedasset.assets.common.model.AssetDataUi

internal class WorkOrderAssetWithValidationStatusesViewModelAddAssetsClosure(
    private val tabId: String,
    private val assets: List<AssetDataUi>
) : (WorkOrderAssetWithValidationStatusesViewModel.ViewState) -> WorkOrderAssetWithValidationStatusesViewModel.ViewState {

    override fun invoke(p1: WorkOrderAssetWithValidationStatusesViewModel.ViewState) =
        p1.copy(
            assetTabsUi = p1.assetTabsUi.map { tabUi ->
                if (tabUi.tabId == tabId) {
                    tabUi.copy(assets = tabUi.assets + assets)
                } else {
                    tabUi
                }
            }
        )
}
