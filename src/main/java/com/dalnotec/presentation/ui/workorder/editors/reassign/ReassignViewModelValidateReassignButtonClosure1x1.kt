/*
 * Reducer that sets buttonsEnabled to the flag computed by the caller, without re-checking any
 * other field of the state.
 */
package com.dalnotec.presentation.ui.workorder.editors.reassign

internal class ReassignViewModelValidateReassignButtonClosure1x1 (
    private val isButtonsEnabled: Boolean
) : (ReassignViewModel.ViewState) -> ReassignViewModel.ViewState {

    override fun invoke(state: ReassignViewModel.ViewState): ReassignViewModel.ViewState {
        return state.copy(
            buttonsEnabled = isButtonsEnabled
        )
    }

}
