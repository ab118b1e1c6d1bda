/*
 * A state reducer that writes the captured work order creation count and log timestamp into a copy
 * of the ViewState, leaving all other fields unchanged.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel.ViewState

internal class WorkOrderInformationConfirmViewModelLogCreateWorkOrderEventClosure2(
    private val woCreateCount: Int,
    private val currentTime: Long
) : (ViewState) -> ViewState {
    override fun invoke(it: ViewState): ViewState {
        return it.copy(
            woCreateCounter = woCreateCount,
            woLogTimeStamp = currentTime
        )
    }
}
