/*
 * Reducer applied when a provider is picked or cleared: it stores the provider and the display
 * value the view model derives for it, and resets isResult to false.
 */
package com.dalnotec.presentation.ui.workorder.editors.reassign

import com.dalnotec.scsdk.domain.models.Provider

internal class ReassignViewModelSetProviderClosure1x1(
    private val viewModel: ReassignViewModel,
    private val currentProvider: Provider?
) : (ReassignViewModel.ViewState) -> ReassignViewModel.ViewState {

    override fun invoke(state: ReassignViewModel.ViewState): ReassignViewModel.ViewState {
        // Do-not-dispatch is enabled only while a provider is present, so passing null switches it
        // off.
        return state.copy(
            isDoNotDispatchEnabled = currentProvider != null,
            isResult = false,
            currentProviderValue = viewModel.getProviderValue(currentProvider),
            currentProvider = currentProvider
        )
    }

}
