/*
 * Reducer that replaces the providers field of a ViewState with the provider list captured at
 * construction, so a loaded list can be applied to state.
 */
package com.dalnotec.presentation.ui.feedback.tab

import com.dalnotec.scsdk.domain.models.Provider

internal class FeedbackTabViewModelLoadProviderListByLocationClosure1x1(
    private val providers: List<Provider>
) : (FeedbackTabViewModel.ViewState) -> FeedbackTabViewModel.ViewState {

    override fun invoke(viewState: FeedbackTabViewModel.ViewState): FeedbackTabViewModel.ViewState {
        return viewState.copy(providers = this.providers)
    }
}
