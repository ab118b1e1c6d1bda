/*
 * Declares one suspend call that returns a work order's activities, found by integer id.
 */
package com.dalnotec.scmcoredata.data.datasources.remote.workOrder

import com.dalnotec.scsdk.data.dto.workorder.WorkActivitiesRemote

interface WorkOrderRemoteDataSource {

    suspend fun getWorkActivities(workOrderId: Int): WorkActivitiesRemote
}
