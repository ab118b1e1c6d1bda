/*
 * Looks up existing work orders that may duplicate the issue being filed and decides the next step
 * from the result. A non-empty list opens the duplicates screen with those orders; an empty list
 * moves on to the recalls step. The repository call runs on the delegate's background dispatcher,
 * and the chosen callback runs only after withContext returns, back on the caller's context.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo

import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import com.dalnotec.toolskit.extensions.orZero
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class IssueSelectionDelegateImplCheckWorkOrdersDuplicatesClosure2(
    private val serviceRequestInfo: ServiceRequestInfo,
    private val issueList: IssueList,
    private val delegate: IssueSelectionDelegateImpl,
    private val openWorkOrdersDuplicatesScreen: (serviceRequestInfo: ServiceRequestInfo, workOrders: List<WorkOrder>) -> Unit,
    private val proceedToWorkOrdersRecalls: (serviceRequestInfo: ServiceRequestInfo) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val issueChoice = serviceRequestInfo.issueChoice
        // A missing problem type, asset type or problem code becomes an empty string through
        // orEmpty, so the lookup is still made instead of being skipped.
        val problemType = issueList.issueProblemType?.name.orEmpty()
        val assetType = issueList.issueAssetType?.name.orEmpty()
        val problemCode = issueList.issueProblemCode?.name.orEmpty()

        val workOrders = withContext(delegate.dispatcherProvider.background()) {
            delegate.workOrderRepository.loadWorkOrderDuplicateList(
                issueList.locationId.orZero(),
                issueChoice.trade,
                problemCode,
                assetType,
                problemType,
                0
            )
        }

        if (workOrders.isNotEmpty()) {
            openWorkOrdersDuplicatesScreen.invoke(serviceRequestInfo, workOrders)
        } else {
            proceedToWorkOrdersRecalls.invoke(serviceRequestInfo)
        }
    }
}
