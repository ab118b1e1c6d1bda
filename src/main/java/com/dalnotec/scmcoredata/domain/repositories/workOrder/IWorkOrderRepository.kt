/*
 * Declares suspending lookups of a work order by id and of its work activities, which an
 * implementation must provide.
 */
package com.dalnotec.scmcoredata.domain.repositories.workOrder

import com.dalnotec.scsdk.data.dto.workorder.WorkActivitiesRemote
import com.dalnotec.scsdk.domain.models.WorkOrder

interface IWorkOrderRepository {

    /**
     * The expand string is passed through unchanged; which values it accepts is up to the
     * implementation.
     */
    suspend fun getWorkOrderById(workorderId: Int, expand: String): WorkOrder

    suspend fun getWorkActivities(workorderId: Int): WorkActivitiesRemote
}
