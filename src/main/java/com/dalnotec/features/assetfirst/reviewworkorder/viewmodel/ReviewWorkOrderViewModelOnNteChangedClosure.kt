/*
 * Validates an edited NTE value before applying it. On success it writes the parsed number onto
 * the current work order request, republishes the request and refetches the work order items.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

import com.dalnotec.toolskit.extensions.parseLocalizedFloatOrZero

import kotlinx.coroutines.CoroutineScope

internal class ReviewWorkOrderViewModelOnNteChangedClosure(
    private val viewModel: ReviewWorkOrderViewModel,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Invalid input only raises a warning dialog, and the request keeps its previous NTE.
        if (!viewModel.isNteValid(value)) {
            viewModel.showNteWarningDialog()
            return
        }

        val nte = value.parseLocalizedFloatOrZero()
        val updatedWoRequest = viewModel.stateValue.woRequest?.also { it.nte = nte }
        viewModel.updateWorkOrderRequest(updatedWoRequest)
        viewModel.fetchWorkOrderItems()
    }
}
