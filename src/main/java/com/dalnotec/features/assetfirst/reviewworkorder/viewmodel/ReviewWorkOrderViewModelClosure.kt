package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

// Adapts the non-suspending handleError to a suspend (Throwable) -> Unit.
internal class ReviewWorkOrderViewModelClosure(
    private val receiver: ReviewWorkOrderViewModel
) : suspend (Throwable) -> Unit {
    /**
     * Only forwards the error; handleError itself does not suspend, so this adds no suspension
     * point.
     */
    override suspend fun invoke(e: Throwable) {
        receiver.handleError(e)
    }
}
