/*
 * Loads the priorities for one subscriber as a suspendable function object by calling the
 * repository's getPriorities.
 */
package com.dalnotec.scmsdk.data.repositories.workorder

import com.dalnotec.scmsdk.api.features.workorder.model.SdkPriority
import kotlinx.coroutines.CoroutineScope

internal class WorkOrderRepositoryImplGetWorkOrderByIdWorkOrderCompositeDataPrioritiesDeferredClosure1x1(
    private val repository: WorkOrderRepositoryImpl,
    private val subscriberId: Int
) : suspend (CoroutineScope) -> List<SdkPriority> {

    /**
     * The two boolean flags are fixed as true and false on every call.
     */
    override suspend fun invoke(scope: CoroutineScope): List<SdkPriority> = repository.getPriorities(
        subscriberId,
        true,
        false
    )
}
