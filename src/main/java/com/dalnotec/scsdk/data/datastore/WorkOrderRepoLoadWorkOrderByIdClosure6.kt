package com.dalnotec.scsdk.data.datastore

import com.dalnotec.scsdk.data.dto.workorder.WorkActivitiesRemote
import io.reactivex.functions.Function

/**
 * A failed activities load is replaced by an empty activities value, so the work order is still
 * delivered.
 */
internal object WorkOrderRepoLoadWorkOrderByIdClosure6 : Function<Throwable, WorkActivitiesRemote> {

    override fun apply(it: Throwable): WorkActivitiesRemote = WorkActivitiesRemote()
}
