/*
 * Error handler for the location-notes load that passes any Throwable straight to the view model's
 * handleError.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

internal class IssueSelectorScanViewModelLoadLocationNotesClosure(
    private val viewModel: IssueSelectorScanViewModel
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        viewModel.handleError(e)
    }
}
