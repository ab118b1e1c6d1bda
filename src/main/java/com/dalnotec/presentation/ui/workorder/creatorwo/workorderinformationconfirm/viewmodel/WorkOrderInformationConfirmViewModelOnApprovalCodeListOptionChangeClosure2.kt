/*
 * A state reducer that swaps the view state's whole approvalCodes list for the list it was built
 * with; copy keeps every other field unchanged.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.viewmodel.model.ApprovalCodeUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel.ViewState

internal class WorkOrderInformationConfirmViewModelOnApprovalCodeListOptionChangeClosure2(
    private val changedApprovalCodes: List<ApprovalCodeUi>
) : (ViewState) -> ViewState {

    /**
     * It does not merge: codes that are missing from the given list disappear from state.
     */
    override fun invoke(state: ViewState): ViewState {
        return state.copy(
            approvalCodes = changedApprovalCodes
        )
    }
}
