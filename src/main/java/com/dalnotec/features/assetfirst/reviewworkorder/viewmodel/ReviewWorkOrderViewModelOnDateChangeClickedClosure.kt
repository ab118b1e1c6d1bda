/*
 * Sets the scheduled date on the current work order request, saves it through
 * updateWorkOrderRequest and then refetches work order items.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

import java.util.Date
import kotlinx.coroutines.CoroutineScope

internal class ReviewWorkOrderViewModelOnDateChangeClickedClosure(
    private val model: ReviewWorkOrderViewModel,
    private val date: Date
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val workOrderRequest = model.stateValue.woRequest

        // Skipped when the state holds no request.
        workOrderRequest?.scheduledDate = date

        model.updateWorkOrderRequest(workOrderRequest)

        model.fetchWorkOrderItems()
    }
}
