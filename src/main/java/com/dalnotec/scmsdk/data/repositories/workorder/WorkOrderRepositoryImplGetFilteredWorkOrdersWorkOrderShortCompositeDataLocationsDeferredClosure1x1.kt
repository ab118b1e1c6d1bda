/*
 * Resolves locations for the filtered work orders as a suspendable function object, calling the
 * remote source only for location ids missing from the supplied snapshot map, and then returning
 * the cache provider's location state.
 */
package com.dalnotec.scmsdk.data.repositories.workorder

import com.dalnotec.scmsdk.api.features.workorder.model.WorkOrderLocation
import com.dalnotec.scmsdk.data.model.workorder.WorkOrderData
import kotlinx.coroutines.CoroutineScope

internal class WorkOrderRepositoryImplGetFilteredWorkOrdersWorkOrderShortCompositeDataLocationsDeferredClosure1x1(
	private val filteredWorkOrders: List<WorkOrderData>,
	private val repository: WorkOrderRepositoryImpl,
	private val globalCacheProviderLocations: Map<Int, WorkOrderLocation>
) : suspend (CoroutineScope) -> Map<Int, WorkOrderLocation> {

	override suspend fun invoke(scope: CoroutineScope): Map<Int, WorkOrderLocation> {
		// Only locations not already cached are fetched
		val distinctLocationIds = filteredWorkOrders.map { it.locationId }
			.filter { !globalCacheProviderLocations.containsKey(it) }
			.distinct()

		// If nothing is missing, no remote call is made.
		if (distinctLocationIds.isEmpty()) {
			return repository.globalCacheProvider.workOrderLocationsState
		}

		// For example, with location ids [3, 5, 5] and 3 already cached, only [5] is requested.
		val locationsList = repository.workOrderRemoteDataSource.getLocationsForWorkOrders(distinctLocationIds)
			.map { repository.workOrderLocationMapper.map(it) }

		// The cache is written before it is read back, so the result comes from the provider
		// rather than from locationsList.
		repository.globalCacheProvider.setWorkOrderLocationsState(locationsList)

		return repository.globalCacheProvider.workOrderLocationsState
	}
}
