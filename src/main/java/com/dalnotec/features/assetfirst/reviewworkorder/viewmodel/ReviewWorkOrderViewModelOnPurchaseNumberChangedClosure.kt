/*
 * Writes the edited purchase number onto the current work order request in place, republishes the
 * request and refetches the work order items. A null request is passed on as null.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class ReviewWorkOrderViewModelOnPurchaseNumberChangedClosure(
    private val viewModel: ReviewWorkOrderViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val updatedWoRequest = viewModel.stateValue.woRequest?.also { it.purchaseNumber = value }
        viewModel.updateWorkOrderRequest(updatedWoRequest)
        viewModel.fetchWorkOrderItems()
    }
}
