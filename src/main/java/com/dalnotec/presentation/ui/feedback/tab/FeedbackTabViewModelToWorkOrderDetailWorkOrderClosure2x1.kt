/*
 * Suspending loader that fetches the full WorkOrder for the captured WorkOrderForReview through
 * the view model's workOrderRepository.
 */
package com.dalnotec.presentation.ui.feedback.tab

import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.feedback.WorkOrderForReview
import kotlinx.coroutines.CoroutineScope

internal class FeedbackTabViewModelToWorkOrderDetailWorkOrderClosure2x1(
    private val viewModel: FeedbackTabViewModel,
    private val workOrderForReview: WorkOrderForReview
) : suspend (CoroutineScope) -> WorkOrder {

    /**
     * The trackingNumber serves as the id; with no try block, errors reach the caller unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): WorkOrder {
        return viewModel.workOrderRepository.getWorkOrderById(workOrderForReview.trackingNumber)
    }
}
