/*
 * Relays each WorkOrder passed to onCreatedWorkOrder to the collectors of subscribe through one
 * MutableSharedFlow that both members share.
 */
package com.dalnotec.scsdk.application.tools.observers.create_workorder

import com.dalnotec.scsdk.domain.models.WorkOrder

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class CreateWorkOrderObserver @Inject constructor() : ICreateWorkOrderObserver {

    /**
     * With no replay or buffer, emit suspends until every current collector has taken the value;
     * with no collector the value is dropped, so late collectors miss earlier orders.
     */
    private val onCreatedWorkOrder = MutableSharedFlow<WorkOrder>()

    override suspend fun onCreatedWorkOrder(workOrder: WorkOrder) {
        onCreatedWorkOrder.emit(workOrder)
    }

    /**
     * The read-only view stops collectors from emitting; each access wraps the same underlying
     * flow.
     */
    override val subscribe: Flow<WorkOrder>
        get() = onCreatedWorkOrder.asSharedFlow()
}
