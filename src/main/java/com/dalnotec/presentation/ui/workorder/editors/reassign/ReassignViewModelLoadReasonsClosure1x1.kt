/*
 * Reducer that stores the loaded reassign reasons in the view state, replacing the previous list
 * wholesale.
 */
package com.dalnotec.presentation.ui.workorder.editors.reassign

import com.dalnotec.scsdk.domain.models.ReassignReason

internal class ReassignViewModelLoadReasonsClosure1x1(
    private val reassignReasons: List<ReassignReason>
) : (ReassignViewModel.ViewState) -> ReassignViewModel.ViewState {

    override fun invoke(state: ReassignViewModel.ViewState): ReassignViewModel.ViewState {
        return state.copy(reasons = reassignReasons)
    }

}
