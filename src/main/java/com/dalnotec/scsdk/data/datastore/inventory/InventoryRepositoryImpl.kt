/*
 * Fetches the parts for one location from the remote inventory service and converts each into a
 * domain Part through the injected PartMapper.
 */
package com.dalnotec.scsdk.data.datastore.inventory

import com.dalnotec.scsdk.data.mappers.PartMapper
import com.dalnotec.scsdk.data.remote.retrofit.ScInvApi
import com.dalnotec.scsdk.domain.models.inventory.Part
import com.dalnotec.scsdk.domain.repository.InventoryRepository

import javax.inject.Inject

class InventoryRepositoryImpl @Inject constructor(
    private val scInvApi: ScInvApi,
    private val partMapper: PartMapper
) : InventoryRepository {

    /**
     * The result keeps the service's order and size, so an empty response gives an empty list;
     * failures of the suspending call reach the caller.
     */
    override suspend fun loadPartsForLocation(locationId: Int): List<Part> {
        return scInvApi.service.getPartsForLocation(locationId).map {
            partMapper.map(it)
        }
    }
}
