/*
 * Reducer that returns a copy of the view state with isDoNotDispatchEnabled switched on; every
 * other field carries over unchanged.
 */
package com.dalnotec.presentation.ui.workorder.editors.reassign

internal object ReassignViewModelClosure1x3 : (ReassignViewModel.ViewState) -> ReassignViewModel.ViewState {

    override fun invoke(state: ReassignViewModel.ViewState): ReassignViewModel.ViewState {
        return state.copy(
            isDoNotDispatchEnabled = true
        )
    }

}
