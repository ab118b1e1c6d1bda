/*
 * Sends the issue selector scan screen to the troubleshooting decision tree when invoked. It
 * builds the tree's parameters from the captured request info and issue list, with
 * IssueSelectorScanType as the start screen, and emits them as an event on the view model's scope.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo.issueselectorscan.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalnotec.presentation.ui.workorder.creatorwo.CreateWorkOrderParamsProvider
import com.dalnotec.scsdk.domain.models.createwo.CreateWorkOrderTypeScreen
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo

internal class IssueSelectorScanViewModelProceedToScreenAfterRecallsClosure3(
    private val serviceRequestInfo: ServiceRequestInfo,
    private val issueList: IssueList,
    private val viewModel: IssueSelectorScanViewModel
) : (ServiceRequestInfo) -> Unit {

    override fun invoke(it: ServiceRequestInfo) {
        // stateValue is read at invoke time, so the asset is the one current then, not when the
        // closure was built.
        val params = CreateWorkOrderParamsProvider.getTroubleShootingDecisionTreeParams(
            startScreen = CreateWorkOrderTypeScreen.IssueSelectorScanType,
            serviceRequestInfo = serviceRequestInfo,
            issueList = issueList,
            asset = viewModel.stateValue.asset,
            null,
            "",
        )
        viewModel.sendEvent(
            viewModel.viewModelScope, IssueSelectorScanViewModel.Event.ToTroubleShootingDecisionTreeScreen(
                params = params
            )
        )
    }
}
