/*
 * Completion callback that forwards the nullable Throwable unchanged to the view model's
 * onCompletion.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

internal class SelectAssetViewModelReplaceAssetsClosure2(
    private val viewModel: SelectAssetViewModel
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        viewModel.onCompletion(e)
    }
}
