/*
 * Function object that passes its String argument straight to the view model's onScrollDown
 * handler.
 */
package com.dalnotec.features.managedasset.assets.validationOn

internal class WorkOrderAssetWithValidationStatusesFragmentAdapterClosure2x5(
    private val viewModel: WorkOrderAssetWithValidationStatusesViewModel
) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        viewModel.onScrollDown(p1)
    }
}
