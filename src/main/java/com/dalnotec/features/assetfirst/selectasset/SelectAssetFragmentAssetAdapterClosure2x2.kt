/*
 * Wraps the view model as a function of one asset-with-attachment item. Every invocation passes
 * that item unchanged to onAssetClicked and returns nothing.
 */
package com.dalnotec.features.assetfirst.selectasset

import com.dalnotec.features.assetfirst.selectasset.model.AssetWithAttachmentUi
import com.dalnotec.features.assetfirst.selectasset.viewmodel.SelectAssetViewModel

internal class SelectAssetFragmentAssetAdapterClosure2x2(
    private val viewModel: SelectAssetViewModel
) : (AssetWithAttachmentUi) -> Unit {
    override fun invoke(asset: AssetWithAttachmentUi) {
        viewModel.onAssetClicked(asset)
    }
}
