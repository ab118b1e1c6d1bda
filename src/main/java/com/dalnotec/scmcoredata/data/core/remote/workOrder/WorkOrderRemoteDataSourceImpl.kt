/*
 * Fetches the work activities of one work order through the ScApi service and returns the remote
 * model as is, without mapping, caching or catching errors.
 */
package com.dalnotec.scmcoredata.data.core.remote.workOrder

import com.dalnotec.scmcoredata.data.datasources.remote.workOrder.WorkOrderRemoteDataSource
import com.dalnotec.scsdk.data.dto.workorder.WorkActivitiesRemote
import com.dalnotec.scsdk.data.remote.retrofit.ScApi
import javax.inject.Inject

class WorkOrderRemoteDataSourceImpl @Inject constructor(
    private val sCService: ScApi
) : WorkOrderRemoteDataSource {

    override suspend fun getWorkActivities(workOrderId: Int): WorkActivitiesRemote =
        sCService.service.getWorkActivities(workOrderId)
}
