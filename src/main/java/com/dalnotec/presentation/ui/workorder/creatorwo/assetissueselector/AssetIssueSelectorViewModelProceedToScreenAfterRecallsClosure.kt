/*
 * Builds troubleshooting parameters for the asset issue selector screen type and sends a
 * navigation event to the troubleshooting screen through the view model.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import androidx.lifecycle.viewModelScope

import com.dalnotec.presentation.ui.workorder.creatorwo.CreateWorkOrderParamsProvider
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo

internal class AssetIssueSelectorViewModelProceedToScreenAfterRecallsClosure(
    private val serviceRequestInfo: ServiceRequestInfo,
    private val viewModel: AssetIssueSelectorViewModel
) : (ServiceRequestInfo) -> Unit {
    // The passed value is ignored; the captured service request info is used.
    override fun invoke(it: ServiceRequestInfo) {
        // The inputs come from two places: the issue list from the screen's input params and the
        // asset from the current view state. The last argument is fixed as null.
        val params = CreateWorkOrderParamsProvider.getTroubleShootingParams(
            CreateWorkOrderTypeScreen.AssetIssueSelectorType,
            serviceRequestInfo,
            viewModel.assetIssueSelectorParams.issueList,
            viewModel.getStateValue().asset,
            null
        )
        // The event is sent on viewModelScope, so its delivery is tied to the view model's
        // lifecycle and is cancelled once the view model is cleared.
        viewModel.sendEvent(
            scope = viewModel.viewModelScope,
            event = AssetIssueSelectorViewModel.Event.ToTroubleShootingScreen(params)
        )
    }
}
