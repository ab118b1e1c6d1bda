/*
 * Counterpart of the plain troubleshooting callback that sends an event for the interactive
 * troubleshooting screen, building its parameters from the request info and issue list captured at
 * construction.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalnotec.presentation.ui.workorder.creatorwo.CreateWorkOrderParamsProvider
import com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel.IssueSelectorScanViewModel.Event
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo

internal class IssueSelectorScanViewModelProceedToScreenAfterRecallsClosure2(
    private val serviceRequestInfo: ServiceRequestInfo,
    private val issueList: IssueList,
    private val viewModel: IssueSelectorScanViewModel
) : (ServiceRequestInfo) -> Unit {

    override fun invoke(sri: ServiceRequestInfo) {
        // Sent in the view model's scope, with the asset read from state when the callback runs,
        // the start screen naming the issue selector scan, and the two trailing arguments fixed
        // literals.
        viewModel.sendEvent(
            viewModel.viewModelScope,
            Event.ToInteractiveTroubleShootingScreen(
                CreateWorkOrderParamsProvider.getInteractiveTroubleShootingParams(
                    startScreen = CreateWorkOrderTypeScreen.IssueSelectorScanType,
                    serviceRequestInfo = serviceRequestInfo,
                    issueList = issueList,
                    asset = viewModel.stateValue.asset,
                    null,
                    ""
                )
            )
        )
    }
}
