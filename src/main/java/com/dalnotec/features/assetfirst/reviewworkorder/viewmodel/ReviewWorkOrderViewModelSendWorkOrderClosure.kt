/*
 * A suspend failure callback that forwards the throwable unchanged to the view model's
 * handleError.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

internal class ReviewWorkOrderViewModelSendWorkOrderClosure(
    val viewModel: ReviewWorkOrderViewModel
) : suspend (Throwable) -> Unit {

    override suspend operator fun invoke(value: Throwable) {
        viewModel.handleError(value)
    }
}
