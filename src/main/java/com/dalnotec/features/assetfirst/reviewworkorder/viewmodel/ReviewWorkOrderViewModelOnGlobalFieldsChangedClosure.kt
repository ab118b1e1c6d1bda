/*
 * Writes the edited global fields text onto the current work order request in place, pushes the
 * request back to the view model, then refetches the work order items.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class ReviewWorkOrderViewModelOnGlobalFieldsChangedClosure(
    private val viewModel: ReviewWorkOrderViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val updatedWoRequest = viewModel.stateValue.woRequest?.also { it.globalFields = value }
        viewModel.updateWorkOrderRequest(updatedWoRequest)
        viewModel.fetchWorkOrderItems()
    }
}
