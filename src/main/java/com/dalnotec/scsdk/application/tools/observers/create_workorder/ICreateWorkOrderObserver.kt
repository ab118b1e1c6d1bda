/*
 * Contract for publishing a created WorkOrder via a suspend call and collecting them from
 * subscribe.
 */
package com.dalnotec.scsdk.application.tools.observers.create_workorder

import com.dalnotec.scsdk.domain.models.WorkOrder

import kotlinx.coroutines.flow.Flow

interface ICreateWorkOrderObserver {
    suspend fun onCreatedWorkOrder(workOrder: WorkOrder)
    val subscribe: Flow<WorkOrder>
}
