package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.domain.models.WorkOrder

internal class WorkOrderRepoSearchByWorkOrderIdTrackingOrPurchaseNumberObserverClosure3(private val onlyOpened: Boolean) : (WorkOrder) -> List<WorkOrder> {

    // Drops the work order when only opened ones are wanted and its store is closed
    override fun invoke(it: WorkOrder): List<WorkOrder> {
        // A null store, or any status other than "Closed", keeps the work order.
        return if (onlyOpened && it.store?.status == "Closed") {
            listOf()
        } else {
            listOf(it)
        }
    }
}
