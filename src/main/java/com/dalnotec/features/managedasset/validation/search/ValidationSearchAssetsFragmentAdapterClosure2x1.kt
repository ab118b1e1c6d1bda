/*
 * Forwards each integer it receives, unchanged, to the view model's onAssetClick handler.
 */
package com.dalnotec.features.managedasset.validation.search

internal class ValidationSearchAssetsFragmentAdapterClosure2x1(
    private val viewModel: ValidationSearchAssetsViewModel
) : Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        viewModel.onAssetClick(p1)
    }
}
