package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.domain.models.WorkOrder

internal class WorkOrderRepoLoadWorkOrderListObserverClosure2(private val onlyOpened: Boolean) : (List<WorkOrder>) -> List<WorkOrder> {

    // Drops the work orders whose store is closed when only opened ones are wanted
    override fun invoke(it: List<WorkOrder>): List<WorkOrder> {
        // A null store, or any status other than "Closed", keeps the work order.
        return if (onlyOpened) it.filterNot { wo -> wo.store?.status == "Closed" } else it
    }
}
