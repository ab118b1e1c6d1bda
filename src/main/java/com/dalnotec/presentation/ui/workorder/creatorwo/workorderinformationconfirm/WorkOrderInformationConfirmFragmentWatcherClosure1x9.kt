/*
 * Exposes the cancel button's visibility flag from a view state as a function from state to
 * Boolean.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm

import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel

internal object WorkOrderInformationConfirmFragmentWatcherClosure1x9 : (WorkOrderInformationConfirmViewModel.ViewState) -> Boolean {
    /**
     * Reads the flag as stored and applies no defaulting.
     */
    override fun invoke(state: WorkOrderInformationConfirmViewModel.ViewState) = state.isButtonCancelVisible
}
