/*
 * Work orders come from the SDK's ScmWorkOrder and are turned into the domain WorkOrder by
 * WorkOrderMapper. Work activities come from WorkOrderRemoteDataSource and are returned without
 * mapping.
 */
package com.dalnotec.scmcoredata.data.repositories.workOrder

import com.dalnotec.scmcoredata.data.datasources.remote.workOrder.WorkOrderRemoteDataSource
import com.dalnotec.scmcoredata.domain.repositories.workOrder.IWorkOrderRepository
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder
import com.dalnotec.scsdk.data.dto.workorder.WorkActivitiesRemote
import com.dalnotec.scsdk.data.mappers.WorkOrderMapper
import com.dalnotec.scsdk.domain.models.WorkOrder

import javax.inject.Inject

class WorkOrderRepository @Inject constructor(
    private val workOrderRemoteDataSource: WorkOrderRemoteDataSource,
    private val workOrderMapper: WorkOrderMapper,
    private val scmWorkOrder: ScmWorkOrder
) : IWorkOrderRepository {

    /**
     * Loads the work order through the SDK; [expand] is not passed on.
     */
    override suspend fun getWorkOrderById(
        workorderId: Int,
        expand: String
    ): WorkOrder = workOrderMapper.map(
        scmWorkOrder.getWorkOrderById(workorderId)
    )

    /**
     * Callers get the data-layer WorkActivitiesRemote DTO as the data source returns it, not a
     * domain model.
     */
    override suspend fun getWorkActivities(workorderId: Int): WorkActivitiesRemote =
        workOrderRemoteDataSource.getWorkActivities(workorderId)
}
