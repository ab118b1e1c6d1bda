/*
 * Error callback for the asset type and code step: forwards every throwable to
 * viewModel.handleError unchanged.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

internal class IssueSelectorScanViewModelSetIssueAssetTypeAndCodeClosure(
    private val viewModel: IssueSelectorScanViewModel
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(p1: Throwable) {
        viewModel.handleError(p1)
    }
}
