/*
 * Models a work order lookup outcome: either not found, or success carrying the found order.
 */
package com.dalnotec.scmcoredata.domain.logic.home

import com.dalnotec.scsdk.domain.models.WorkOrder

sealed class GetWorkOrderResult {
    object WorkOrderNotFound : GetWorkOrderResult()
    data class WorkOrderSuccess(val workOrder: WorkOrder) : GetWorkOrderResult()
}
