/*
 * Declares the checks run during work-order creation after issues are chosen. Each check reports
 * its outcome by invoking one of the callbacks it is given rather than by returning a value. Most
 * of these callbacks receive a ServiceRequestInfo, which lets an implementation pass an updated
 * request on to whatever step the caller wires in next.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo

import com.dalnotec.presentation.ui.workorder.creatorwo.issueselector.model.IssueRequestCode
import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.asset.Asset
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo

import kotlinx.coroutines.CoroutineScope

interface IssueSelectionDelegate {

    fun stopOrProceedToCreateWorkOrder(
        serviceRequestInfo: ServiceRequestInfo,
        openStopCreateWorkOrderScreen: (message: String) -> Unit,
        proceedToNextStep: (ServiceRequestInfo) -> Unit
    )

    /**
     * This is a member extension on CoroutineScope, as are the two duplicate and recall checks
     * below, so a caller needs both the delegate and a scope as receivers, for example
     * with(delegate) { scope.checkWarranty(...) }.
     */
    fun CoroutineScope.checkWarranty(
        serviceRequestInfo: ServiceRequestInfo,
        issueList: IssueList,
        asset: Asset,
        fetchProviders: (ServiceRequestInfo) -> Unit,
        proceedToWorkOrdersDuplicates: (ServiceRequestInfo) -> Unit
    )

    fun CoroutineScope.checkWorkOrdersDuplicates(
        serviceRequestInfo: ServiceRequestInfo,
        issueList: IssueList,
        openWorkOrdersDuplicatesScreen: (ServiceRequestInfo, List<WorkOrder>) -> Unit,
        proceedToWorkOrdersRecalls: (ServiceRequestInfo) -> Unit
    )

    fun CoroutineScope.checkWorkOrdersRecalls(
        serviceRequestInfo: ServiceRequestInfo,
        issueList: IssueList,
        openWorkOrdersRecallsScreen: (ServiceRequestInfo, List<WorkOrder>) -> Unit,
        proceedToAfterRecalls: (ServiceRequestInfo) -> Unit
    )

    /**
     * Not suspended and not scoped. It receives one opener per candidate next screen, plus
     * isDecisionTreeDash as an input that can influence which one is used.
     */
    fun checkScreenAfterRecalls(
        serviceRequestInfo: ServiceRequestInfo,
        isDecisionTreeDash: Boolean,
        openTroubleShootingScreen: (ServiceRequestInfo) -> Unit,
        openInteractiveTroubleShootingScreen: (ServiceRequestInfo) -> Unit,
        openTroubleShootingDecisionTreeScreen: (ServiceRequestInfo) -> Unit,
        openSupplyCreateWorkOrderScreen: (ServiceRequestInfo) -> Unit
    )

    /**
     * Returns text only, with no callbacks, so callers decide where the message is shown.
     */
    fun getWorkOrderNotCreatedMessage(comment: String): String

    fun getIssueFormattedName(issueType: IssueRequestCode, issueValue: String?): String
}
