/*
 * Reducer that sets searchText in a ViewState to the query captured when this lambda was built.
 */
package com.dalnotec.presentation.ui.feedback.tab

internal class FeedbackTabViewModelClosure1x1(
    private val query: String
) : (FeedbackTabViewModel.ViewState) -> FeedbackTabViewModel.ViewState {

    override fun invoke(viewState: FeedbackTabViewModel.ViewState): FeedbackTabViewModel.ViewState {
        return viewState.copy(searchText = this.query)
    }
}
