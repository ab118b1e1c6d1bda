/*
 * State reducer that returns a copy of a ViewState in which only enableAdditionalCodes changes, to
 * the captured flag.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel.WorkOrderInformationConfirmViewModel.ViewState

class WorkOrderInformationConfirmViewModelLoadDashboardSettingsClosure2x1(
    private val enableAdditionalCodes: Boolean
) : (ViewState) -> ViewState {

    /**
     * The input state stays unchanged, so applying this reducer twice gives the same result.
     */
    override fun invoke(original: ViewState) = original.copy(
        enableAdditionalCodes = enableAdditionalCodes
    )

}
