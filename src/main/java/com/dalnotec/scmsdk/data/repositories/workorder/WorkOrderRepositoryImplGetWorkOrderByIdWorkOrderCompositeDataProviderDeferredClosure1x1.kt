/*
 * Fetches the full provider record for a work order's providerId through the repository's
 * providers repository, returning null when the lookup yields none.
 */
package com.dalnotec.scmsdk.data.repositories.workorder

import com.dalnotec.scmsdk.api.features.workorder.model.WorkOrderProvider
import com.dalnotec.scmsdk.data.model.workorder.WorkOrderData
import kotlinx.coroutines.CoroutineScope

internal class WorkOrderRepositoryImplGetWorkOrderByIdWorkOrderCompositeDataProviderDeferredClosure1x1(
    private val repository: WorkOrderRepositoryImpl,
    private val workOrderData: WorkOrderData
) : suspend (CoroutineScope) -> WorkOrderProvider? {

    /**
     * Reads providerId from the captured WorkOrderData at call time, not at construction.
     */
    override suspend fun invoke(scope: CoroutineScope): WorkOrderProvider? =
        repository.providersRepository.getProviderFullDataById(workOrderData.providerId)
}
