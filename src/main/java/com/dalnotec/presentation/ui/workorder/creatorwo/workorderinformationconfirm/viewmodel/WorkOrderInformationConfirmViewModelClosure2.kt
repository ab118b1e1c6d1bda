/*
 * Error callback: a suspend function of Throwable that passes each error straight to the view
 * model's handleError.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

internal class WorkOrderInformationConfirmViewModelClosure2(
    private val viewModel: WorkOrderInformationConfirmViewModel
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(e: Throwable) =
        viewModel.handleError(e)
}
