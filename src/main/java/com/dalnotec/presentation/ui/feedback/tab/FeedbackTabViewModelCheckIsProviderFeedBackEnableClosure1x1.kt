/*
 * Reducer that writes the captured provider-feedback flag into the isProviderFeedBackFeature field
 * of a FeedbackTabViewModel.ViewState through copy.
 */
package com.dalnotec.presentation.ui.feedback.tab

internal class FeedbackTabViewModelCheckIsProviderFeedBackEnableClosure1x1(
    private val isProviderFeedbackFeature: Boolean
) : (FeedbackTabViewModel.ViewState) -> FeedbackTabViewModel.ViewState {

    override fun invoke(viewState: FeedbackTabViewModel.ViewState): FeedbackTabViewModel.ViewState {
        return viewState.copy(isProviderFeedBackFeature = this.isProviderFeedbackFeature)
    }
}
