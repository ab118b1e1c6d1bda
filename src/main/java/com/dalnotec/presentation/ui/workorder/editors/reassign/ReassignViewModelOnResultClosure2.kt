/*
 * Reducer that marks the view state as holding a result by setting isResult to true; other fields
 * unchanged.
 */
package com.dalnotec.presentation.ui.workorder.editors.reassign

internal object ReassignViewModelOnResultClosure2 : (ReassignViewModel.ViewState) -> ReassignViewModel.ViewState {

    override fun invoke(state: ReassignViewModel.ViewState): ReassignViewModel.ViewState {
        return state.copy(
            isResult = true
        )
    }

}
