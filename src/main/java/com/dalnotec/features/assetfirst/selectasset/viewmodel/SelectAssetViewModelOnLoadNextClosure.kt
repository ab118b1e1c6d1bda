/*
 * Suspending error handler that passes each Throwable straight to the view model's handleError.
 */
package com.dalnotec.features.assetfirst.selectasset.viewmodel

internal class SelectAssetViewModelOnLoadNextClosure(
    private val viewModel: SelectAssetViewModel
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        viewModel.handleError(e)
    }
}
