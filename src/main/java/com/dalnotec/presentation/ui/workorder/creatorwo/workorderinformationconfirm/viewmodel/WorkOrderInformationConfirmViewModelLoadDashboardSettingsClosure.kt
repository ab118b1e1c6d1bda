/*
 * Suspending error callback that passes any throwable from the dashboard settings load to the view
 * model's handleError.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

class WorkOrderInformationConfirmViewModelLoadDashboardSettingsClosure(
    private val viewModel: WorkOrderInformationConfirmViewModel
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        viewModel.handleError(error)
    }

}
