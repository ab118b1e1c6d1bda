/*
 * Stateless singleton selector returning the confirmations list from the view state, typed only as
 * List<*>, so no element type is promised.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm

import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel

internal object WorkOrderInformationConfirmFragmentWatcherClosure1x3 :
    (WorkOrderInformationConfirmViewModel.ViewState) -> List<*> {
    override fun invoke(param: WorkOrderInformationConfirmViewModel.ViewState): List<*> {
        return param.workOrderConfirmations
    }
}
