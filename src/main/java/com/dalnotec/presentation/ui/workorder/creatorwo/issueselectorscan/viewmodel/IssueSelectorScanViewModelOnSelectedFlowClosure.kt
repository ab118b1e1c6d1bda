/*
 * Error callback for the flow selection step that forwards any Throwable unchanged to the view
 * model's handleError.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

internal class IssueSelectorScanViewModelOnSelectedFlowClosure(private val viewModel: IssueSelectorScanViewModel) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}
