/*
 * Suspending error handler that hands each Throwable to the view model's handleError unchanged.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

internal class SelectAssetViewModelSendGroupPhotoClosure(
    private val viewModel: SelectAssetViewModel
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        viewModel.handleError(e)
    }
}
