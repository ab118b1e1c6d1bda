/*
 * Passes search text on to the view model's onSearchAsset as a one-argument function object.
 */
package com.dalnotec.features.managedasset.assets.validationOff

internal class WorkOrderAssetFragmentOnViewCreatedClosure1x1x1(
    private val viewModel: WorkOrderAssetViewModel,
) : (String) -> Unit {

    override fun invoke(text: String) {
        viewModel.onSearchAsset(text)
    }
}
