/*
 * Reducer that stores a captured list of WorkOrderForReview items in the workOrderForReviews field
 * of a ViewState, keeping its other fields as copy leaves them.
 */
package com.dalnotec.presentation.ui.feedback.tab

import com.dalnotec.scsdk.domain.models.feedback.WorkOrderForReview

internal class FeedbackTabViewModelLoadWorkOrdersForReviewClosure2x1(
    private val reviewList: List<WorkOrderForReview>
) : (FeedbackTabViewModel.ViewState) -> FeedbackTabViewModel.ViewState {

    override fun invoke(viewState: FeedbackTabViewModel.ViewState): FeedbackTabViewModel.ViewState {
        return viewState.copy(workOrderForReviews = this.reviewList)
    }
}
