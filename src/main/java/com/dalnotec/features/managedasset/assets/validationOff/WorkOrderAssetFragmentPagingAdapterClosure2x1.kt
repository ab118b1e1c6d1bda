/*
 * Acts as a no-argument retry callback that calls the view model's onRetry.
 */
package com.dalnotec.features.managedasset.assets.validationOff

internal class WorkOrderAssetFragmentPagingAdapterClosure2x1(
    private val viewModel: WorkOrderAssetViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onRetry()
    }
}
