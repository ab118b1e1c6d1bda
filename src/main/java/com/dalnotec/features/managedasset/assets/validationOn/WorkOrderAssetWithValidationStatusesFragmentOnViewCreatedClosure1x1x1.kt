/*
 * Function object that passes its String argument straight to the view model's onSearchAsset
 * handler.
 */
package com.dalnotec.features.managedasset.assets.validationOn

internal class WorkOrderAssetWithValidationStatusesFragmentOnViewCreatedClosure1x1x1(
    private val viewModel: WorkOrderAssetWithValidationStatusesViewModel
) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        viewModel.onSearchAsset(p1)
    }
}
