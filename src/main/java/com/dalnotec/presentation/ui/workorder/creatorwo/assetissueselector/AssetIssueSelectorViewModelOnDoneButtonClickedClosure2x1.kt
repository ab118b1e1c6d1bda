/*
 * View state reducer that returns a copy of the state with its service request info replaced by
 * the captured value; every other field is kept.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo

internal class AssetIssueSelectorViewModelOnDoneButtonClickedClosure2x1(
    private val serviceRequestInfo: ServiceRequestInfo
) : (AssetIssueSelectorViewModel.ViewState) -> AssetIssueSelectorViewModel.ViewState {
    override fun invoke(state: AssetIssueSelectorViewModel.ViewState) = state.copy(
        serviceRequestInfo = serviceRequestInfo
    )
}
