/*
 * Suspending block that fetches the ServiceRequestInfo for the captured issue list from the view
 * model's workOrderRepository and returns it; any exception thrown by the repository propagates to
 * the caller.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import kotlinx.coroutines.CoroutineScope

internal class IssueSelectorScanViewModelStopOrProceedCreateWorkOrderServiceRequestInfoClosure2x1(
    private val viewModel: IssueSelectorScanViewModel,
    private val issueList: IssueList
) : suspend (CoroutineScope) -> ServiceRequestInfo {
    override suspend fun invoke(scope: CoroutineScope): ServiceRequestInfo {
        return viewModel.workOrderRepository.getServiceRequestInfo(issueList)
    }
}
