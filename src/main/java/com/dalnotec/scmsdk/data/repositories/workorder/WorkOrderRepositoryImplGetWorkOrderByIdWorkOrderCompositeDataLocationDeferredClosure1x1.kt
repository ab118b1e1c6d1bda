/*
 * Resolves a work order's location as a suspendable function object by looking up its locationId
 * in the repository's locations repository.
 */
package com.dalnotec.scmsdk.data.repositories.workorder

import com.dalnotec.scmsdk.api.features.locations.model.LocationsPage
import com.dalnotec.scmsdk.data.model.workorder.WorkOrderData
import kotlinx.coroutines.CoroutineScope

internal class WorkOrderRepositoryImplGetWorkOrderByIdWorkOrderCompositeDataLocationDeferredClosure1x1(
    private val repository: WorkOrderRepositoryImpl,
    private val workOrderData: WorkOrderData
) : suspend (CoroutineScope) -> LocationsPage.Location {

    /**
     * The scope argument goes unused; it exists only to match the function type.
     */
    override suspend fun invoke(scope: CoroutineScope): LocationsPage.Location =
        repository.locationsRepository.getLocationById(workOrderData.locationId)
}
