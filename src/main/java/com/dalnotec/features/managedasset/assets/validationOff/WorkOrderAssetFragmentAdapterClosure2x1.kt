/*
 * Passes an asset click, with its list position and status UI model, on to the view model's
 * onAssetClicked as a two-argument function object.
 */
package com.dalnotec.features.managedasset.assets.validationOff

import com.dalnotec.features.managedasset.view.AssetStatusView

internal class WorkOrderAssetFragmentAdapterClosure2x1(
    private val viewModel: WorkOrderAssetViewModel,
) : (Int, AssetStatusView.AssetStatusUi) -> Unit {

    override fun invoke(position: Int, ui: AssetStatusView.AssetStatusUi) {
        viewModel.onAssetClicked(position, ui)
    }
}
