/*
 * Stateless singleton selector returning the attachment content title from the view state,
 * unchanged and with no fallback text for any case.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm

import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel

internal object WorkOrderInformationConfirmFragmentWatcherClosure1x13 :
    (WorkOrderInformationConfirmViewModel.ViewState) -> String {
    override fun invoke(param: WorkOrderInformationConfirmViewModel.ViewState): String {
        return param.attachmentContentTitle
    }
}
