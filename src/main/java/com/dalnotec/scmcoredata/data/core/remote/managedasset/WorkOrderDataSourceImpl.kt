/*
 * Fetches one work order by id from the SDK work-order service and converts it with the legacy
 * mapper, handing both forms back together so callers can use whichever model they need.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset

import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.WorkOrderDataSource
import com.dalnotec.scmsdk.api.features.workorder.ScmWorkOrder
import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrder
import com.dalnotec.scsdk.data.mappers.WorkOrderMapper
import com.dalnotec.scsdk.domain.models.WorkOrder

import javax.inject.Inject

class WorkOrderDataSourceImpl @Inject constructor(
    private val legacyWorkOrderMapper: WorkOrderMapper,
    private val scmWorkOrder: ScmWorkOrder
) : WorkOrderDataSource {

    override suspend fun getWorkOrderById(
        workOrderId: Int,
        expand: String
    ): Pair<SdkWorkOrder, WorkOrder> {
        // The SDK result is kept and also fed to the mapper; the pair's first element is the SDK
        // object, the second the legacy one.
        val sdkWorkOrder = scmWorkOrder.getWorkOrderById(workOrderId)
        val legacyWorkOrder = legacyWorkOrderMapper.map(sdkWorkOrder)
        return Pair(sdkWorkOrder, legacyWorkOrder)
    }

}
