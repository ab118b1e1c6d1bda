/*
 * Returns the last note for a single work order by passing a one-element list to the repository's
 * list-based getLastNote; the result may be null.
 */
package com.dalnotec.scmsdk.data.repositories.workorder

import com.dalnotec.scmsdk.api.features.workorder.model.notes.SdkNote
import kotlinx.coroutines.CoroutineScope

internal class WorkOrderRepositoryImplGetWorkOrderByIdWorkOrderCompositeDataLastNoteDeferredClosure1x1(
    private val repository: WorkOrderRepositoryImpl,
    private val workOrderId: Int
) : suspend (CoroutineScope) -> SdkNote? {

    override suspend fun invoke(scope: CoroutineScope): SdkNote? = repository.getLastNote(listOf(workOrderId))
}
