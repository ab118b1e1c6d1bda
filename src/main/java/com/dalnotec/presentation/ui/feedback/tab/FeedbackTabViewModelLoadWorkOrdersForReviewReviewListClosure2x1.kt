/*
 * Suspending loader that passes the captured WorkOrderListForReviewRequest to the view model's
 * feedbackRepository and returns the resulting list of work orders for review.
 */
package com.dalnotec.presentation.ui.feedback.tab

import com.dalnotec.scsdk.domain.models.feedback.WorkOrderForReview
import com.dalnotec.scsdk.domain.models.feedback.WorkOrderListForReviewRequest
import kotlinx.coroutines.CoroutineScope

internal class FeedbackTabViewModelLoadWorkOrdersForReviewReviewListClosure2x1(
    private val viewModel: FeedbackTabViewModel,
    private val request: WorkOrderListForReviewRequest
) : suspend (CoroutineScope) -> List<WorkOrderForReview> {

    override suspend fun invoke(scope: CoroutineScope): List<WorkOrderForReview> {
        return viewModel.feedbackRepository.getWorkOrderListForReview(request)
    }
}
