/*
 * Exposes the done-button title of a view state as a plain function from state to text.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm

import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel

internal object WorkOrderInformationConfirmFragmentWatcherClosure1x5 : (WorkOrderInformationConfirmViewModel.ViewState) -> String {
    /**
     * Holds no state, so the one object instance can serve every caller.
     */
    override fun invoke(state: WorkOrderInformationConfirmViewModel.ViewState) = state.buttonDoneTitle
}
