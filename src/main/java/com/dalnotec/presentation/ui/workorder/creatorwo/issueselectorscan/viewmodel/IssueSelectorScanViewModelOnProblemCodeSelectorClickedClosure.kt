/*
 * Error callback for the problem code selector click that passes any Throwable straight to the
 * view model's handleError.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

internal class IssueSelectorScanViewModelOnProblemCodeSelectorClickedClosure(private val viewModel: IssueSelectorScanViewModel) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }
}
