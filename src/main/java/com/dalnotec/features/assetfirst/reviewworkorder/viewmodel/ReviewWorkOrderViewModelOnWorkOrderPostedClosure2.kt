/*
 * After a work order is posted, this waits, reloads the order by id on the background dispatcher,
 * hands the result to the create observer, and then tells the feature to finish.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class ReviewWorkOrderViewModelOnWorkOrderPostedClosure2(
    private val viewModel: ReviewWorkOrderViewModel,
    private val workOrderId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Give the backend time before reloading the posted work order
        delay(3000)
        val postedWorkOrder = withContext(viewModel.dispatcherProvider.background()) {
            viewModel.workOrderRepository.getWorkOrderById(workOrderId)
        }
        viewModel.createWorkOrderObserver.onCreatedWorkOrder(postedWorkOrder)
        // This event is sent on the view model's own scope, not the passed one, and only after the
        // observer has received the posted order.
        viewModel.sendEvent(viewModel.viewModelScope, ReviewWorkOrderViewModel.Event.FinishFeature)
    }
}
