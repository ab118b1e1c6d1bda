/*
 * Delegates the validation-status lookup for the captured work order ids to the repository, as a
 * suspendable function object taking a scope.
 */
package com.dalnotec.scmsdk.data.repositories.workorder

import com.dalnotec.scmsdk.api.features.workorder.model.ValidationStatus
import kotlinx.coroutines.CoroutineScope

internal class WorkOrderRepositoryImplGetFilteredWorkOrdersWorkOrderShortCompositeDataValidationStatusesDeferredClosure1x1(
	private val impl: WorkOrderRepositoryImpl,
	private val workOrderIds: List<Int>
) : suspend (CoroutineScope) -> List<ValidationStatus> {

	/**
	 * Nothing is filtered or mapped here, so the list comes back exactly as the repository returns
	 * it.
	 */
	override suspend fun invoke(scope: CoroutineScope): List<ValidationStatus> =
		impl.getValidationStatuses(workOrderIds)
}
