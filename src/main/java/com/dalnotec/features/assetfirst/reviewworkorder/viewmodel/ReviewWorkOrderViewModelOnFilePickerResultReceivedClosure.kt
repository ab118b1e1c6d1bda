/*
 * Forwards any Throwable raised while handling a file picker result to the view model's error
 * handler.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

internal class ReviewWorkOrderViewModelOnFilePickerResultReceivedClosure(
    private val viewModel: ReviewWorkOrderViewModel,
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(e: Throwable) {
        viewModel.handleError(e)
    }
}
