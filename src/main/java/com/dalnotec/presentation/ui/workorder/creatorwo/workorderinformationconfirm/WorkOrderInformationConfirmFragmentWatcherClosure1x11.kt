/*
 * Stateless singleton selector that returns the view state's isAttachmentContentVisible flag as
 * is, without combining it with any other field.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm

import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel

internal object WorkOrderInformationConfirmFragmentWatcherClosure1x11 :
    (WorkOrderInformationConfirmViewModel.ViewState) -> Boolean {
    override fun invoke(param: WorkOrderInformationConfirmViewModel.ViewState): Boolean {
        return param.isAttachmentContentVisible
    }
}
