package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.domain.models.WorkOrder
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend body of loadWorkOrderById (callback form): loads the work order through the SCM SDK and
 * maps it with the repository's mapper.
 */
internal class WorkOrderRepoLoadWorkOrderByIdClosure5x1(
    private val repo: WorkOrderRepo,
    private val workOrderId: Int
) : suspend (CoroutineScope) -> WorkOrder {

    override suspend fun invoke(scope: CoroutineScope): WorkOrder =
        repo.workOrderMapper.map(repo.scmWorkOrder.getWorkOrderById(workOrderId)!!)
}
