/*
 * View state reducer that returns a copy of the state with its service request info set to the
 * captured infoWithProviders; every other field keeps its value.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo

internal class AssetIssueSelectorViewModelProceedToCheckWarrantyClosure1x1(
    private val infoWithProviders: ServiceRequestInfo
) : (AssetIssueSelectorViewModel.ViewState) -> AssetIssueSelectorViewModel.ViewState {

    override fun invoke(state: AssetIssueSelectorViewModel.ViewState) = state.copy(
        serviceRequestInfo = infoWithProviders
    )
}
