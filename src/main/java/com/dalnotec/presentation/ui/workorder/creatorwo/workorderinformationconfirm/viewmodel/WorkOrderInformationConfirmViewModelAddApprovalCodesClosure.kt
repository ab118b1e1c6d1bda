/*
 * Error callback for adding approval codes: a suspend function of Throwable that hands each caught
 * error to the view model's handleError.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

internal class WorkOrderInformationConfirmViewModelAddApprovalCodesClosure(
    private val viewModel: WorkOrderInformationConfirmViewModel
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) =
        viewModel.handleError(e)
}
