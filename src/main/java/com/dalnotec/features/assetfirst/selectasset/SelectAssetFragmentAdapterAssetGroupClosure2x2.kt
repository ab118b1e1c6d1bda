/*
 * Wraps the view model as a function taking an asset type group. Each invocation passes the group
 * unchanged to onAssetGroupIconPhotoClicked rather than to the selection handler.
 */
package com.dalnotec.features.assetfirst.selectasset

import com.dalnotec.features.assetfirst.selectasset.model.AssetTypeGroupUi
import com.dalnotec.features.assetfirst.selectasset.viewmodel.SelectAssetViewModel

internal class SelectAssetFragmentAdapterAssetGroupClosure2x2(
    private val viewModel: SelectAssetViewModel
) : (AssetTypeGroupUi) -> Unit {
    override fun invoke(group: AssetTypeGroupUi) {
        viewModel.onAssetGroupIconPhotoClicked(group)
    }
}
