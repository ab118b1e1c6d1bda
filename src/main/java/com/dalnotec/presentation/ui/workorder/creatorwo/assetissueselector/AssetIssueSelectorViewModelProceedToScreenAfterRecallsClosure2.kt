/*
 * Builds interactive troubleshooting parameters for the asset issue selector screen type and sends
 * a navigation event to the interactive troubleshooting screen through the view model.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import androidx.lifecycle.viewModelScope

import com.dalnotec.presentation.ui.workorder.creatorwo.CreateWorkOrderParamsProvider
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo

internal class AssetIssueSelectorViewModelProceedToScreenAfterRecallsClosure2(
    private val serviceRequestInfo: ServiceRequestInfo,
    private val viewModel: AssetIssueSelectorViewModel
) : (ServiceRequestInfo) -> Unit {
    // The passed value is ignored; the captured service request info is used.
    override fun invoke(it: ServiceRequestInfo) {
        // The issue list comes from the screen's input params and the asset from the current view
        // state. The last two arguments are fixed as null and an empty string.
        val params = CreateWorkOrderParamsProvider.getInteractiveTroubleShootingParams(
            CreateWorkOrderTypeScreen.AssetIssueSelectorType,
            serviceRequestInfo,
            viewModel.assetIssueSelectorParams.issueList,
            viewModel.getStateValue().asset,
            null,
            ""
        )
        // The event is sent on viewModelScope, so its delivery ends with the view model's
        // lifecycle.
        viewModel.sendEvent(
            scope = viewModel.viewModelScope,
            event = AssetIssueSelectorViewModel.Event.ToInteractiveTroubleShootingScreen(params)
        )
    }
}
