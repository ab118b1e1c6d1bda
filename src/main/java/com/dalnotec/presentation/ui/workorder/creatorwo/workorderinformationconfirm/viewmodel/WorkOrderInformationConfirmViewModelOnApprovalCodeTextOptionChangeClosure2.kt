/*
 * A state reducer used after a text option changes; it puts the prebuilt approval code list into a
 * copy of the state.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.viewmodel.model.ApprovalCodeUi
import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel.ViewState

internal class WorkOrderInformationConfirmViewModelOnApprovalCodeTextOptionChangeClosure2(
    private val newApprovalCodes: List<ApprovalCodeUi>
) : (ViewState) -> ViewState {

    /**
     * This replaces the entire list and does not update a single code.
     */
    override fun invoke(state: ViewState): ViewState {
        return state.copy(approvalCodes = newApprovalCodes)
    }
}
