/*
 * Fetches one work order by id with an expand string and returns it as two models at once, an
 * SdkWorkOrder paired with a WorkOrder.
 */
package com.dalnotec.scmcoredata.data.datasources.remote.managedasset

import com.dalnotec.scmsdk.api.features.workorder.model.SdkWorkOrder
import com.dalnotec.scsdk.domain.models.WorkOrder

interface WorkOrderDataSource {

    suspend fun getWorkOrderById(workOrderId: Int, expand: String): Pair<SdkWorkOrder, WorkOrder>
}
