/*
 * State reducer that returns a copy of a ViewState in which only isButtonDoneEnabled changes, to
 * the captured flag.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel.ViewState

class WorkOrderInformationConfirmViewModelIsButtonDoneEnabledClosure2(
    private val isButtonDoneEnabled: Boolean
) : (ViewState) -> ViewState {

    /**
     * copy leaves the passed state untouched, so applying this twice gives the same result.
     */
    override fun invoke(original: ViewState) = original.copy(
        isButtonDoneEnabled = isButtonDoneEnabled
    )

}
