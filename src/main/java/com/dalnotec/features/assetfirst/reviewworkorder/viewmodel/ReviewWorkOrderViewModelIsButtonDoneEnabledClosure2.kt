/*
 * Reducer that returns a copy of the view state with isSubmitButtonEnabled set to the flag
 * captured at construction. Every other field is unchanged.
 */
package com.dalnotec.features.assetfirst.reviewworkorder.viewmodel

internal class ReviewWorkOrderViewModelIsButtonDoneEnabledClosure2(private val isSubmitButtonEnabled: Boolean) :
    (ReviewWorkOrderViewModel.ViewState) -> ReviewWorkOrderViewModel.ViewState {
    override fun invoke(it: ReviewWorkOrderViewModel.ViewState): ReviewWorkOrderViewModel.ViewState {
        return it.copy(
            isSubmitButtonEnabled = isSubmitButtonEnabled,
        )
    }
}
