/*
 * Stateless singleton selector that returns whether the done button is enabled, taken directly
 * from the view state with no further checks.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm

import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel

internal object WorkOrderInformationConfirmFragmentWatcherClosure1x15 :
    (WorkOrderInformationConfirmViewModel.ViewState) -> Boolean {
    override fun invoke(param: WorkOrderInformationConfirmViewModel.ViewState): Boolean {
        return param.isButtonDoneEnabled
    }
}
