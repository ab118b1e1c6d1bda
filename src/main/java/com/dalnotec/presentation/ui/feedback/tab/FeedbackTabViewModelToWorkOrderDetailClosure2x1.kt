/*
 * Reducer that sets selectedReview in a ViewState to the review property of the captured
 * WorkOrderForReview, not to the work order itself.
 */
package com.dalnotec.presentation.ui.feedback.tab

import com.dalnotec.scsdk.domain.models.feedback.WorkOrderForReview

internal class FeedbackTabViewModelToWorkOrderDetailClosure2x1(
    private val workOrderForReview: WorkOrderForReview
) : (FeedbackTabViewModel.ViewState) -> FeedbackTabViewModel.ViewState {

    override fun invoke(viewState: FeedbackTabViewModel.ViewState): FeedbackTabViewModel.ViewState {
        return viewState.copy(selectedReview = this.workOrderForReview.review)
    }
}
