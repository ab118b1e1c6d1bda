/*
 * Handles a failed work order post: it logs the exception message (the text "null" when absent),
 * then hands the work order id to handleErrorPostedWorkOrder.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

import com.dalnotec.tools.AppLogger

internal class ReviewWorkOrderViewModelOnWorkOrderPostedClosure(
    private val viewModel: ReviewWorkOrderViewModel,
    private val workOrderId: Int
) : suspend (Throwable) -> Unit {

    override suspend operator fun invoke(e: Throwable) {
        AppLogger.error(e.message.toString())
        viewModel.handleErrorPostedWorkOrder(workOrderId)
    }
}
