/*
 * Suspending loader that asks the work order repository for service request info for the current
 * issue list.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.assetissueselector

import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import kotlinx.coroutines.CoroutineScope

internal class AssetIssueSelectorViewModelOnDoneButtonClickedServiceRequestInfoClosure2x1(
    private val viewModel: AssetIssueSelectorViewModel
) : suspend (CoroutineScope) -> ServiceRequestInfo {
    /**
     * The issue list is read from the view model's state when invoke runs, not when this object is
     * created.
     */
    override suspend fun invoke(scope: CoroutineScope): ServiceRequestInfo =
        viewModel.workOrderRepository.getServiceRequestInfo(viewModel.getStateValue().issueList)
}
