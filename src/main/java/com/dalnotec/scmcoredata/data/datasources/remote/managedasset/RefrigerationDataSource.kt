/*
 * Declares remote operations for refrigeration assets. It lists rack connections, links an asset
 * to a rack, and loads refrigerant types, use types, charge descriptions and rack types as
 * lookups. saveRefrigerantDetails writes details back and returns nothing.
 */
package com.dalnotec.scmcoredata.data.datasources.remote.managedasset

import com.dalnotec.scmcoredata.data.repositories.managedasset.model.refrigeration.RefrigerantRackConnectionData
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.refrigeration.RefrigerantTypeData
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.refrigeration.params.RefrigerantDetailsDataParams

interface RefrigerationDataSource {

    /**
     * includeInactive widens the list to inactive racks, and selectInactiveRackId is a nullable
     * rack id.
     */
    suspend fun getRackConnections(
        subscriberId: Int,
        storeId: Int,
        includeInactive: Boolean,
        selectInactiveRackId: Int?,
    ): List<RefrigerantRackConnectionData>

    /**
     * Needs the rack, the asset and a location id, and returns nothing.
     */
    suspend fun connectAssetToRack(rackId: Int, assetId: Int, locationId: Int)

    suspend fun getRefrigerantTypes(subscriberId: Int): List<RefrigerantTypeData>

    suspend fun getRefrigerantUseTypes(assetTypeId: Int): Map<String, Int>

    suspend fun getChargeDescriptions(): Map<String, Int>

    suspend fun getRefrigerationRackTypes(): Map<String, Int>

    suspend fun saveRefrigerantDetails(refrigerantDetailsDataParams: RefrigerantDetailsDataParams)

}
