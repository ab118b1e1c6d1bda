/*
 * An error callback for work order creation that passes any Throwable to the view model's
 * handleError.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

internal class WorkOrderInformationConfirmViewModelOnCreateWorkOrderClickedClosure(
    private val viewModel: WorkOrderInformationConfirmViewModel
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(throwable: Throwable) = viewModel.handleError(throwable)
}
