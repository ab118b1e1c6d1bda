/*
 * Forwards an item click to the view model, passing the clicked position and the item's status UI
 * model on unchanged.
 */
package com.dalnotec.features.managedasset.assets.list

import com.dalnotec.features.managedasset.assets.list.viewmodel.AssetListViewModel
import com.dalnotec.features.managedasset.view.AssetStatusView

internal class AssetListFragmentAdapterClosure2x1(
    private val viewModel: AssetListViewModel,
): (Int, AssetStatusView.AssetStatusUi) -> Unit {

    override fun invoke(position: Int, item: AssetStatusView.AssetStatusUi) {
        viewModel.onAssetClicked(position, item)
    }
}
