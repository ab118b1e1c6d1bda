/*
 * Looks up categories for the captured subscriber id through the categories repository, as a
 * suspendable function object, returning its map unchanged.
 */
package com.dalnotec.scmsdk.data.repositories.workorder

import kotlinx.coroutines.CoroutineScope

internal class WorkOrderRepositoryImplGetWorkOrderByIdWorkOrderCompositeDataCategoriesDeferredClosure1x1(
	private val repository: WorkOrderRepositoryImpl,
	private val subscriberId: Int
) : suspend (CoroutineScope) -> Map<Int, String> {

	override suspend fun invoke(scope: CoroutineScope): Map<Int, String> =
		repository.categoriesRepository.getCategories(subscriberId)
}
