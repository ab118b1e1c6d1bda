/*
 * Error handler for the asset-type-selector action that passes any Throwable straight to the view
 * model's handleError.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

internal class IssueSelectorScanViewModelOnAssetTypeSelectorClickedClosure(
    private val viewModel: IssueSelectorScanViewModel
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        viewModel.handleError(e)
    }
}
