/*
 * Wraps the view model as a function of an Int id, forwarding each call straight to
 * onAssetIconImageClicked.
 */
package com.dalnotec.features.assetfirst.selectasset

import com.dalnotec.features.assetfirst.selectasset.viewmodel.SelectAssetViewModel

internal class SelectAssetFragmentAssetAdapterClosure2x1(
    private val viewModel: SelectAssetViewModel
) : (Int) -> Unit {
    override fun invoke(groupId: Int) {
        viewModel.onAssetIconImageClicked(groupId)
    }
}
