/*
 * Callback that hands the service request info it receives to the view model's
 * proceedToCheckWarranty, so the warranty step runs with that value.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo

internal class AssetIssueSelectorViewModelOnDoneButtonClickedClosure2x3(
    private val viewModel: AssetIssueSelectorViewModel
) : (ServiceRequestInfo) -> Unit {
    override fun invoke(serviceRequestInfo: ServiceRequestInfo) {
        viewModel.proceedToCheckWarranty(serviceRequestInfo)
    }

}
