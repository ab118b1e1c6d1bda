package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrder
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend body of loadWorkOrderById (Single form): loads the work order through the SCM SDK.
 */
internal class WorkOrderRepoLoadWorkOrderByIdClosure1x1(
    private val repo: WorkOrderRepo,
    private val workOrderId: Int
) : suspend (CoroutineScope) -> SdkWorkOrder {

    override suspend fun invoke(scope: CoroutineScope): SdkWorkOrder =
        repo.scmWorkOrder.getWorkOrderById(workOrderId)!!
}
