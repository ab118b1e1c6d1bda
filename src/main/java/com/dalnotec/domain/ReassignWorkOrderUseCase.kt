/*
 * Reassigns a work order in a fixed order: looks up the priority for the order's priority and
 * store, saves a new schedule date derived from it, then sends the reassignment with trade,
 * provider and reason. The reassign call only runs after the schedule update succeeds, and the
 * caller receives the new date together with the reason.
 */
package com.dalnotec.domain

import com.dalnotec.scsdk.data.datastore.PriorityRepo
import com.dalnotec.scsdk.data.datastore.WorkOrderRepo
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.ReassignReason
import com.dalnotec.scsdk.domain.models.WorkOrder
import io.reactivex.Observable
import java.util.Date
import javax.inject.Inject

class ReassignWorkOrderUseCase
@Inject constructor(
    private val priorityRepo: PriorityRepo,
    private val workOrderRepo: WorkOrderRepo
) {
    data class ResponseValues(val newScheduleDate: Date, val reason: ReassignReason)

    // A missing priority or store falls back to an empty string and id 0 for the lookup.
    fun get(workOrder: WorkOrder, reason: ReassignReason): Observable<ResponseValues> =
        this.priorityRepo.getPriorityByLocation(workOrder.priority ?: "", workOrder.store?.id ?: 0)
            .flatMap { priority ->
                val newScheduleDate =
                    priority.scheduledDate ?: Date(System.currentTimeMillis() + priority.etaOffset * 1000)

                /**
                 * singleOrError needs exactly one emitted item; none or several fail the chain
                 * with an error.
                 */
                this.workOrderRepo.putWorkOrderScheduleDateObservable(workOrder.id, newScheduleDate)
                    .singleOrError()
                    .map { workOrder.scheduledDate = newScheduleDate }
                    .map { newScheduleDate }
            }
            .flatMap { newScheduleDate ->
                this.workOrderRepo.putWorkOrderReassignObservable(workOrder.id, workOrder.trade ?: "", workOrder.provider ?: Provider(), reason)
                    .singleOrError()
                    .map { newScheduleDate }
            }
            .map { ResponseValues(it, reason) }
            .toObservable()
}
