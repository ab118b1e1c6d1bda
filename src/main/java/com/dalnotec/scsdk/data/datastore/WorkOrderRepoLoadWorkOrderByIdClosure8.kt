package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.domain.interactor.BaseResultObserver
import com.dalnotec.scsdk.domain.models.WorkOrder

/**
 * Hands the loaded work order to the caller's callback.
 */
internal class WorkOrderRepoLoadWorkOrderByIdClosure8(
    private val onWorkOrderLoaded: (workOrder: WorkOrder) -> Unit
) : BaseResultObserver<WorkOrder>() {

    override fun postSuccessful(data: WorkOrder) {
        onWorkOrderLoaded(data)
    }
}
