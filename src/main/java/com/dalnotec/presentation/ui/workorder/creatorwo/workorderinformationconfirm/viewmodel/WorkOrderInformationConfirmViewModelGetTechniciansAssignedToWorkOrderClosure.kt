package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

// Suspend adapter for a reference to the view model's handleError
internal class WorkOrderInformationConfirmViewModelGetTechniciansAssignedToWorkOrderClosure(
    private val receiver: WorkOrderInformationConfirmViewModel
) : suspend (Throwable) -> Unit {

    /**
     * Errors reaching here go through the same handling as any other view model error.
     */
    override suspend fun invoke(e: Throwable) {
        receiver.handleError(e)
    }
}
