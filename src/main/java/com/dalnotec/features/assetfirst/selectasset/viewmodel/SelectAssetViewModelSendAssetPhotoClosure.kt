/*
 * Suspending error handler that passes each Throwable to the view model's handleError, nothing
 * more.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

internal class SelectAssetViewModelSendAssetPhotoClosure(
    private val viewModel: SelectAssetViewModel
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        viewModel.handleError(e)
    }
}
