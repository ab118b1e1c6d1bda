/*
 * State reducer that sets selectedGroup, the AssetGroupModel value. It is a separate field from
 * selectedGroupUi, which the group UI reducer sets, and null clears it.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

import com.dalnotec.features.assetfirst.selectasset.model.AssetGroupModel

internal class SelectAssetViewModelSetSelectedGroupClosure2(
    private val selectedGroup: AssetGroupModel?
) : (SelectAssetViewModel.ViewState) -> SelectAssetViewModel.ViewState {
    override fun invoke(it: SelectAssetViewModel.ViewState): SelectAssetViewModel.ViewState {
        return it.copy(
            selectedGroup = selectedGroup
        )
    }
}
