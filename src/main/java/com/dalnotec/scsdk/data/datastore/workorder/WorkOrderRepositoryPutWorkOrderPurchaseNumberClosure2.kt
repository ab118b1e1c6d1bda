/*
 * Suspending function object that sends the stored purchase number for one work order to the
 * service as a single value body.
 */
package com.dalnotec.scsdk.data.datastore.workorder

import com.dalnotec.scsdk.data.dto.PutValueDTO
import kotlinx.coroutines.CoroutineScope

internal class WorkOrderRepositoryPutWorkOrderPurchaseNumberClosure2(
    private val num: String,
    private val repository: WorkOrderRepository,
    private val workOrderId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.scApi.service.putWorkOrderPurchasNumber(workOrderId, PutValueDTO(num))
    }
}
