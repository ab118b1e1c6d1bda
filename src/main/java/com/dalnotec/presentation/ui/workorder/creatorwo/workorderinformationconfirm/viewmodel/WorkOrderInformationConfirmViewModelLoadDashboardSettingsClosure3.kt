package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

/**
 * Completion handler of the settings load: the progress shown when the screen started is
 * dismissed however the load ended.
 */
internal class WorkOrderInformationConfirmViewModelLoadDashboardSettingsClosure3(
    private val viewModel: WorkOrderInformationConfirmViewModel
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        viewModel.hideProgressDialog()
    }
}
