/*
 * Lists the work the reducer can request: two loads keyed by work-order data, and navigation to
 * either the task list or a check list.
 */
package com.dalnotec.domain.interactor.workorder_visit.store

import com.dalnotec.scsdk.domain.models.WorkOrder

sealed class Effect {
    data class LoadWorkActivities(val workOrderId: Int) : Effect()
    data class ToTaskList(val workOrder: WorkOrder) : Effect()
    data class ToCheckList(val workOrderId: Int) : Effect()
    class GetCheckListsType(val locationId: Int?, val subscriberId: Int?, val tradeName: String?) : Effect()
}
