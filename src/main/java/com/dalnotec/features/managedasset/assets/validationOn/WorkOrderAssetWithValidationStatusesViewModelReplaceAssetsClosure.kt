/*
 * Reducer that replaces the asset list of tabs matching selectedTabId, leaving tab order and count
 * as they were.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import com.dalnotec.features.managedasset.assets.common.model.AssetDataUi

internal class WorkOrderAssetWithValidationStatusesViewModelReplaceAssetsClosure(
    private val selectedTabId: String,
    private val updatedTabAssets: List<AssetDataUi>
) : (WorkOrderAssetWithValidationStatusesViewModel.ViewState) -> WorkOrderAssetWithValidationStatusesViewModel.ViewState {

    override fun invoke(viewState: WorkOrderAssetWithValidationStatusesViewModel.ViewState): WorkOrderAssetWithValidationStatusesViewModel.ViewState {
        val updatedTabs =
            viewState.assetTabsUi.map {
                // Each tab with that id gets the new list; other tabs are kept as is, and with no
                // match the tab content is unchanged.
                if (it.tabId == selectedTabId) it.copy(assets = updatedTabAssets)
                else it
            }
        return viewState.copy(assetTabsUi = updatedTabs)
    }
}
