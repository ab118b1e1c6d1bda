/*
 * Reducer that stores a freshly loaded provider list in the view state, replacing whatever list it
 * held before.
 */
package com.dalnotec.presentation.ui.workorder.editors.reassign

import com.dalnotec.scsdk.domain.models.Provider

internal class ReassignViewModelLoadProvidesClosure1x1(
    private val providers: List<Provider>
) : (ReassignViewModel.ViewState) -> ReassignViewModel.ViewState {

    override fun invoke(state: ReassignViewModel.ViewState): ReassignViewModel.ViewState {
        return state.copy(
            providers = providers
        )
    }

}
