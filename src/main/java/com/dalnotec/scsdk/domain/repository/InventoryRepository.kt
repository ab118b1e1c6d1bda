/*
 * Declares a suspending load of the parts for one location.
 */
package com.dalnotec.scsdk.domain.repository

import com.dalnotec.scsdk.domain.models.inventory.Part

interface InventoryRepository {

    suspend fun loadPartsForLocation(locationId: Int): List<Part>
}
