/*
 * Wraps the repository's provider lookup as a suspendable function object taking a coroutine
 * scope, returning its Int-to-String map unchanged.
 */
package com.dalnotec.scmsdk.data.repositories.workorder

import kotlinx.coroutines.CoroutineScope

internal class WorkOrderRepositoryImplGetFilteredWorkOrdersWorkOrderShortCompositeDataProvidersDeferredClosure1x1(
	private val repository: WorkOrderRepositoryImpl
) : suspend (CoroutineScope) -> Map<Int, String> {

	override suspend fun invoke(scope: CoroutineScope): Map<Int, String> =
		repository.providersRepository.getProviders()
}
