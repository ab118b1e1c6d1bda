/*
 * Stateless singleton selector that maps a view state to its title, returning the field unchanged;
 * one shared instance serves every call.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm

import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel

internal object WorkOrderInformationConfirmFragmentWatcherClosure1x1 : (WorkOrderInformationConfirmViewModel.ViewState) -> String {
    override fun invoke(param: WorkOrderInformationConfirmViewModel.ViewState): String {
        return param.title
    }
}
