/*
 * Reducer that returns a copy of the view state with isOrientation set to true, leaving other
 * fields unchanged.
 */
package com.dalnotec.presentation.ui.workorder.editors.reassign

internal object ReassignViewModelClosure1x2 : (ReassignViewModel.ViewState) -> ReassignViewModel.ViewState {

    override fun invoke(state: ReassignViewModel.ViewState): ReassignViewModel.ViewState {
        return state.copy(
            isOrientation = true
        )
    }

}
