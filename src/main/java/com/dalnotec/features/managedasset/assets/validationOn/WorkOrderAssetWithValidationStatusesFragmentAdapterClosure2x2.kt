/*
 * Function object that passes a possibly null AssetDataUi to the view model's onValidateClicked,
 * with null going through unchanged.
 */
package com.dalnotec.features.managedasset.assets.validationOn

import com.dalnotec.features.managedasset.assets.common.model.AssetDataUi

internal class WorkOrderAssetWithValidationStatusesFragmentAdapterClosure2x2(
    private val viewModel: WorkOrderAssetWithValidationStatusesViewModel
) : Function1<AssetDataUi?, Unit> {

    override fun invoke(p1: AssetDataUi?) {
        viewModel.onValidateClicked(p1)
    }
}
