/*
 * Wraps the view model as a function taking an asset type group, so each call forwards that group
 * unchanged to onAssetGroupSelectedOnClicked.
 */
package com.dalnotec.features.assetfirst.selectasset

import com.dalnotec.features.assetfirst.selectasset.model.AssetTypeGroupUi
import com.dalnotec.features.assetfirst.selectasset.viewmodel.SelectAssetViewModel

internal class SelectAssetFragmentAdapterAssetGroupClosure2x1(
    private val viewModel: SelectAssetViewModel
) : (AssetTypeGroupUi) -> Unit {
    override fun invoke(group: AssetTypeGroupUi) {
        viewModel.onAssetGroupSelectedOnClicked(group)
    }
}
