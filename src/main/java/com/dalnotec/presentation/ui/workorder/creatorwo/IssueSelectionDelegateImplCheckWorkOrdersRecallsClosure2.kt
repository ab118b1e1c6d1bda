/*
 * Looks up recall work orders for the issue's location, trade, problem code, asset type and
 * problem type, using the same arguments as the duplicates lookup. A non-empty result opens the
 * recalls screen with those orders; an empty one continues to the step after recalls.
 */
package com.dalnotec.presentation.ui.workorder.creatorwo

import com.dalnotec.scsdk.domain.models.WorkOrder
import com.dalnotec.scsdk.domain.models.issue.IssueList
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import com.dalnotec.toolskit.extensions.orZero
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The constructor parameter order differs from the duplicates closure, so positional callers must
 * match this order.
 */
internal class IssueSelectionDelegateImplCheckWorkOrdersRecallsClosure2(
    private val issueList: IssueList,
    private val delegate: IssueSelectionDelegateImpl,
    private val openWorkOrdersRecallsScreen: (
        serviceRequestInfo: ServiceRequestInfo,
        workOrders: List<WorkOrder>
    ) -> Unit,
    private val serviceRequestInfo: ServiceRequestInfo,
    private val proceedToAfterRecalls: (ServiceRequestInfo) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val problemType = issueList.issueProblemType?.name.orEmpty()
        val assetType = issueList.issueAssetType?.name.orEmpty()
        val problemCode = issueList.issueProblemCode?.name.orEmpty()

        // The query runs on the background dispatcher; the screen callbacks run afterwards on the
        // calling context.
        val workOrders = withContext(delegate.dispatcherProvider.background()) {
            delegate.workOrderRepository.loadWorkOrderRecallsList(
                issueList.locationId.orZero(),
                serviceRequestInfo.issueChoice.trade,
                problemCode,
                assetType,
                problemType,
                0
            )
        }

        if (workOrders.isNotEmpty()) {
            openWorkOrdersRecallsScreen.invoke(serviceRequestInfo, workOrders)
        } else {
            proceedToAfterRecalls.invoke(serviceRequestInfo)
        }
    }
}
