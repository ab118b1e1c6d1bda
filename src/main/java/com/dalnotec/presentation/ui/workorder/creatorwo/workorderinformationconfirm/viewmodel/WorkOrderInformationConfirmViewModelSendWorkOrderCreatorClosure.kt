/*
 * Suspending error callback that passes any Throwable it receives straight to the view model's
 * handleError, with no handling of its own.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

internal class WorkOrderInformationConfirmViewModelSendWorkOrderCreatorClosure(
    private val viewModel: WorkOrderInformationConfirmViewModel,
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(cause: Throwable) {
        viewModel.handleError(cause)
    }
}
