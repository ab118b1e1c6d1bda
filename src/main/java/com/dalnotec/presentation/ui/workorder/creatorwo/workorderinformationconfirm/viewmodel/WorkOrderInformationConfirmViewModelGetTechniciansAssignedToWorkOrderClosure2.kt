/*
 * Loads the technicians available for the provider, location and trade of the work order request
 * in state, on the background dispatcher. It then merges them into the confirmation list through
 * the mapper and stores the result on the view model.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.workorderinformationconfirm.viewmodel

import com.dalnotec.scsdk.domain.models.badges.Technician
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class WorkOrderInformationConfirmViewModelGetTechniciansAssignedToWorkOrderClosure2(
    private val viewModel: WorkOrderInformationConfirmViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Without a request in state, nothing is loaded and the confirmations stay unchanged.
        val request = viewModel.stateValue.woRequest ?: return

        // Technicians are loaded off the main thread
        val localTechniciansList: List<Technician> = withContext(viewModel.dispatcherProvider.background()) {
            // `request.provider` is asserted non-null, so a null provider throws a
            // `NullPointerException` inside the background block.
            viewModel.providerRepository.getAvailableTechnicians(
                request.provider!!,
                request.contractInfo.locationId,
                request.contractInfo.tradeName
            )
        }

        // `workOrderConfirmations` is read after the load returns, so the merge uses the state
        // current at that point.
        val newConfirms = viewModel.editableCreateWorkOrderMapper.updateTechnician(
            viewModel.stateValue.workOrderConfirmations,
            localTechniciansList
        )
        viewModel.updateWorkOrderConfirmations(newConfirms)
    }
}
