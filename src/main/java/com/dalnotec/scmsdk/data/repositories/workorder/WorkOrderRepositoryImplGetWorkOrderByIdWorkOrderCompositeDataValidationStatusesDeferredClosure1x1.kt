/*
 * Fetches the validation statuses for one work order as a suspendable function object, passing its
 * id as a one-element list to the repository's getValidationStatuses.
 */
package com.dalnotec.scmsdk.data.repositories.workorder

import com.dalnotec.scmsdk.api.features.workorder.model.ValidationStatus
import kotlinx.coroutines.CoroutineScope

internal class WorkOrderRepositoryImplGetWorkOrderByIdWorkOrderCompositeDataValidationStatusesDeferredClosure1x1(
    private val repository: WorkOrderRepositoryImpl,
    private val workOrderId: Int
) : suspend (CoroutineScope) -> List<ValidationStatus> {

    override suspend fun invoke(scope: CoroutineScope): List<ValidationStatus> =
        repository.getValidationStatuses(listOf(workOrderId))
}
