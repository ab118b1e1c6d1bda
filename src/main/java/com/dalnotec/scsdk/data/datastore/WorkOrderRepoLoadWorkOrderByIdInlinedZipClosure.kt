package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.data.dto.workorder.WorkActivitiesRemote
import com.dalnotec.scsdk.domain.models.WorkOrder
import io.reactivex.functions.BiFunction

/**
 * Zips the loaded work order with its activities: the activities are set on the work order.
 */
internal class WorkOrderRepoLoadWorkOrderByIdInlinedZipClosure : BiFunction<WorkOrder, WorkActivitiesRemote, WorkOrder> {

    override fun apply(workOrder: WorkOrder, activities: WorkActivitiesRemote): WorkOrder {
        workOrder.workActivities = activities.workActivities
        return workOrder
    }
}
