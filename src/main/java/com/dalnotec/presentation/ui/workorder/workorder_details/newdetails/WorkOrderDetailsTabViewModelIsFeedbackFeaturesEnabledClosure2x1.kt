/*
 * Reducer that stores the two captured flags in the ViewState's feedbackFeatures pair and leaves
 * the other fields as they were.
 */
package com.dalnotec.presentation.ui.workorder.workorder_details.newdetails

internal class WorkOrderDetailsTabViewModelIsFeedbackFeaturesEnabledClosure2x1(
    private val isFeedbackAllow: Boolean,
    private val isFeedbackFilters: Boolean
) : (WorkOrderDetailsTabViewModel.ViewState) -> WorkOrderDetailsTabViewModel.ViewState {

    /**
     * First is isFeedbackAllow and second is isFeedbackFilters, so allow true and filters false
     * gives (true, false).
     */
    override fun invoke(viewState: WorkOrderDetailsTabViewModel.ViewState): WorkOrderDetailsTabViewModel.ViewState =
        viewState.copy(feedbackFeatures = Pair(isFeedbackAllow, isFeedbackFilters))
}
