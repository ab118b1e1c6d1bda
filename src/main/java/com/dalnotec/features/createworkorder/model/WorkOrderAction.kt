/*
 * A closed set of create, update and delete requests, each carrying the WorkOrderCreator it
 * applies to.
 */
package com.dalnotec.features.createworkorder.model

import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator

sealed interface WorkOrderAction {
    data class CreateWorkOrder(val creator: WorkOrderCreator) : WorkOrderAction
    data class UpdateWorkOrder(val creator: WorkOrderCreator) : WorkOrderAction
    data class DeleteWorkOrder(val creator: WorkOrderCreator) : WorkOrderAction
}
