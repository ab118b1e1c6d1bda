/*
 * A state reducer that returns a copy of the incoming ViewState with its location notes replaced
 * by the list captured at construction.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel.ViewState

internal class WorkOrderInformationConfirmViewModelLoadLocationNotesClosure4x1(
    private val uiNotes: List<String>
) : (ViewState) -> ViewState {
    override fun invoke(it: ViewState): ViewState {
        // copy keeps every other field, so applying this twice with the same list gives the same
        // state.
        return it.copy(locationNotes = uiNotes)
    }
}
