/*
 * Writes the new caller name onto the current work order request, stores the request back and then
 * refetches work order items.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class ReviewWorkOrderViewModelOnContactChangedClosure(
    private val model: ReviewWorkOrderViewModel,
    private val value: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val workOrderRequest = model.stateValue.woRequest

        // With no request in state nothing is set, and null is passed on to
        // updateWorkOrderRequest.
        workOrderRequest?.callerName = value

        model.updateWorkOrderRequest(workOrderRequest)

        model.fetchWorkOrderItems()
    }
}
