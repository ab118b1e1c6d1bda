/*
 * Suspend function, run in a coroutine scope, that returns copies of the given work orders with
 * isFeedbackAllow filled in by the dialog's use case.
 */
package com.dalnotec.features.proposal.edit

import com.dalnotec.scmcoredata.domain.logic.workorder.usecase.IsFeedBackAllowUseCase
import com.dalnotec.scsdk.domain.models.WorkOrder
import kotlinx.coroutines.CoroutineScope

internal class ProposalWorkOrderListDialogLoadWorkOrderListMappedWorkOrderListClosure1x1(
    private val workOrderList: List<WorkOrder>,
    private val dialog: ProposalWorkOrderListDialog
) : suspend (CoroutineScope) -> List<WorkOrder> {

    /**
     * The result keeps the input's order and size, and the use case is called once per item, in
     * list order.
     */
    override suspend fun invoke(scope: CoroutineScope): List<WorkOrder> = workOrderList.map {
        it.copy(
            isFeedbackAllow = dialog.isFeedbackAllowUseCase.execute(
                IsFeedBackAllowUseCase.FeedbackParams(it)
            )
        )
    }
}
