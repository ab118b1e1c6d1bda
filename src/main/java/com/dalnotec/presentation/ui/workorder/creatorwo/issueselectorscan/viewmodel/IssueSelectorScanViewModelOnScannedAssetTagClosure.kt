/*
 * Error callback for handling a scanned asset tag that forwards any Throwable to the view model's
 * handleError.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

internal class IssueSelectorScanViewModelOnScannedAssetTagClosure(private val viewModel: IssueSelectorScanViewModel) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}
