/*
 * State reducer that sets the selected group UI and the whole group UI list in a single copy, so
 * one state update carries both.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

import com.dalnotec.features.assetfirst.selectasset.model.AssetTypeGroupUi

/**
 * The list replaces the previous one wholesale. Nothing here merges it with or compares it to the
 * earlier assetGroupsUi.
 */
internal class SelectAssetViewModelSetAssetGroupUiClosure2(
    private val selectedGroupUi: AssetTypeGroupUi,
    private val assetGroupUi: List<AssetTypeGroupUi>
) : (SelectAssetViewModel.ViewState) -> SelectAssetViewModel.ViewState {
    override fun invoke(it: SelectAssetViewModel.ViewState): SelectAssetViewModel.ViewState {
        return it.copy(
            selectedGroupUi = this.selectedGroupUi,
            assetGroupsUi = this.assetGroupUi,
        )
    }
}
