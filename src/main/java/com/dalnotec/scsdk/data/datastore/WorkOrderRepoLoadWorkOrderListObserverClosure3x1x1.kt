package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.domain.models.WorkOrder
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend body that gives the address shown for a work order in the list: its location's address,
 * or null when the work order has no location.
 */
internal class WorkOrderRepoLoadWorkOrderListObserverClosure3x1x1(
    private val repo: WorkOrderRepo,
    private val workOrder: WorkOrder
) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? = workOrder.store?.address
}
