/*
 * Builds the create-work-order parameters from the service request info given at construction, the
 * view model's issue list and asset, and the recall now held in the view state. It then sends an
 * event that navigates to the supply create screen.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel

import androidx.lifecycle.viewModelScope

import com.dalnotec.presentation.ui.workorder.creatorwo.CreateWorkOrderParamsProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.duplicates.viewmodel.DuplicatesAndRecallWorkOrdersViewModel.Event
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo

internal class DuplicatesAndRecallWorkOrdersViewModelProceedToScreenAfterRecallsClosure4(
    private val serviceRequestInfo: ServiceRequestInfo,
    private val viewModel: DuplicatesAndRecallWorkOrdersViewModel
) : (ServiceRequestInfo) -> Unit {

    override fun invoke(info: ServiceRequestInfo) {
        // Description and troubleshooting fields start empty, and each call passes a new mutable
        // list.
        val createEditParamsBundle = CreateWorkOrderParamsProvider.getSupplyCreateWorkOrderParams(
            serviceRequestInfo = serviceRequestInfo,
            issueList = viewModel.duplicatesAndRecallWorkOrdersParams.issueList,
            asset = viewModel.duplicatesAndRecallWorkOrdersParams.asset,
            recallWorkOrder = viewModel.stateValue.recallWorkOrder,
            description = "",
            interactiveTroubleshootingDescription = "",
            interactiveTroubleshootingFields = mutableListOf()
        )

        val event = Event.ToSupplyCreateWorkOrderScreen(params = createEditParamsBundle)
        // viewModelScope is used because invoke does not suspend and gets no scope of its own.
        viewModel.sendEvent(viewModel.viewModelScope, event)
    }
}
