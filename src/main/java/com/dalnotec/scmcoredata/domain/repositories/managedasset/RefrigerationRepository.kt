/*
 * Declares suspending lookups that return refrigerant, status, location, charge and rack options
 * as TextSelect lists. It also has two writes: saving refrigerant details for an asset and
 * connecting an asset to a rack at a location.
 */
package com.dalnotec.scmcoredata.domain.repositories.managedasset

import com.dalnotec.scmcoredata.domain.logic.managedasset.model.createasset.params.RefrigerantDetailsParams
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect

/**
 * Interface for Refrigeration Repository
 */
interface RefrigerationRepository {

    suspend fun getRefrigerantUseTypes(assetTypeId: Int): List<TextSelect>

    suspend fun getRefrigerantTypes(subscriberId: Int): List<TextSelect>

    suspend fun saveRefrigerantDetails(assetId: Int, refrigerantDetailsParams: RefrigerantDetailsParams)

    suspend fun getOperationalStatuses(): List<TextSelect>

    suspend fun getSystemLocations(): List<TextSelect>

    suspend fun getChargeDescriptions(): List<TextSelect>

    suspend fun getRefrigerationRackTypes(): List<TextSelect>

    /**
     * Returns Unit, so no connection record comes back. getAllRackConnections lists connections
     * per subscriber and store.
     */
    suspend fun connectAssetToRack(
        rackId: Int,
        assetId: Int,
        locationId: Int
    )

    suspend fun getAllRackConnections(
        subscriberId: Int,
        storeId: Int
    ): List<TextSelect>
}
