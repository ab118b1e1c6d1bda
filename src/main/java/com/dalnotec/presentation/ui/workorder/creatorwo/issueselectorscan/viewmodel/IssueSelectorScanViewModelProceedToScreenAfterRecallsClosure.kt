/*
 * Callback taking a ServiceRequestInfo that sends a navigation event to the troubleshooting
 * screen, built from the request info and issue list captured at construction and sent in the view
 * model's scope.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalnotec.presentation.ui.workorder.creatorwo.CreateWorkOrderParamsProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel.Event
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo

internal class IssueSelectorScanViewModelProceedToScreenAfterRecallsClosure(
    private val serviceRequestInfo: ServiceRequestInfo,
    private val issueList: IssueList,
    private val viewModel: IssueSelectorScanViewModel
) : (ServiceRequestInfo) -> Unit {

    override fun invoke(sri: ServiceRequestInfo) {
        // The asset is read from state when the callback runs, not at construction, the start
        // screen names the issue selector scan, and the final parameter is null.
        viewModel.sendEvent(
            viewModel.viewModelScope,
            Event.ToTroubleShootingScreen(
                CreateWorkOrderParamsProvider.getTroubleShootingParams(
                    startScreen = CreateWorkOrderTypeScreen.IssueSelectorScanType,
                    serviceRequestInfo = serviceRequestInfo,
                    issueList = issueList,
                    asset = viewModel.stateValue.asset,
                    null
                )
            )
        )
    }
}
