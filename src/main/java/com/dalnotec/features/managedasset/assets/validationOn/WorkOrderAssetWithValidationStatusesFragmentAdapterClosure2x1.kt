/*
 * Function object that passes an asset click, with its Int argument and AssetStatusUi, unchanged
 * to the view model's onAssetClicked.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import com.dalnotec.features.managedasset.view.AssetStatusView

internal class WorkOrderAssetWithValidationStatusesFragmentAdapterClosure2x1(
    private val viewModel: WorkOrderAssetWithValidationStatusesViewModel
) : Function2<Int, AssetStatusView.AssetStatusUi, Unit> {

    override fun invoke(p1: Int, p2: AssetStatusView.AssetStatusUi) {
        viewModel.onAssetClicked(p1, p2)
    }
}
