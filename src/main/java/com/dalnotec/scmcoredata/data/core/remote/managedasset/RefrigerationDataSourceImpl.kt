/*
 * Reads refrigeration lookups, refrigerant types and rack connections from the remote service and
 * writes refrigerant details and rack links back to it. Each method makes one call on
 * scApi.service and converts data with its own injected mapper. The methods share no state and may
 * be called in any order. Exceptions from the service are not caught here, so they reach the
 * caller.
 */
package com.dalnotec.scmcoredata.data.core.remote.managedasset

import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration.RefrigerantChargeDescriptionDataMapper
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration.RefrigerantRackConnectionDataMapper
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration.RefrigerantTypeDataMapper
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration.RefrigerantUsageTypeDataMapper
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration.RefrigerationRackTypeDataMapper
import com.dalnotec.scmcoredata.data.core.remote.managedasset.mapper.refrigeration.params.RefrigerantDetailsDataParamsMapper
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.RefrigerationDataSource
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.refrigeration.RefrigerantRackConnectionData
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.refrigeration.RefrigerantTypeData
import com.dalnotec.scmcoredata.data.repositories.managedasset.model.refrigeration.params.RefrigerantDetailsDataParams
import com.dalnotec.scsdk.data.dto.managedasset.refrigeration.params.ConnectAssetToRackRemoteParams
import com.dalnotec.scsdk.data.dto.managedasset.refrigeration.params.RackConnectionRemoteParams
import com.dalnotec.scsdk.data.remote.retrofit.ScApi
import javax.inject.Inject

/**
 * All collaborators are injected, and the class keeps no mutable state of its own.
 */
class RefrigerationDataSourceImpl @Inject constructor(
    private val scApi: ScApi,
    private val refrigerantUsageTypeDataMapper: RefrigerantUsageTypeDataMapper,
    private val refrigerationRackTypeDataMapper: RefrigerationRackTypeDataMapper,
    private val refrigerantTypeDataMapper: RefrigerantTypeDataMapper,
    private val refrigerantChargeDescriptionDataMapper: RefrigerantChargeDescriptionDataMapper,
    private val refrigerantRackConnectionDataMapper: RefrigerantRackConnectionDataMapper,
    private val refrigerantDetailsDataParamsMapper: RefrigerantDetailsDataParamsMapper
) : RefrigerationDataSource {

    override suspend fun getRefrigerantUseTypes(
        assetTypeId: Int
    ): Map<String, Int> {
        // Each mapped pair is flipped so its second element becomes the key and its first the
        // value. If two entries share a key, associate keeps the later one, and entry order
        // follows the response.
        return scApi.service.getRefrigerantUseTypes(assetTypeId)
            .map { refrigerantUsageTypeDataMapper.map(it) }
            .associate { it.second to it.first }
    }

    override suspend fun getRefrigerationRackTypes(): Map<String, Int> {
        // This uses the same flip as getRefrigerantUseTypes, so a mapped pair (5, "X") becomes the
        // entry "X" -> 5.
        return scApi.service.getRefrigerationRackTypes()
            .map { refrigerationRackTypeDataMapper.map(it) }
            .associate { it.second to it.first }
    }

    override suspend fun getRefrigerantTypes(
        subscriberId: Int
    ): List<RefrigerantTypeData> {
        // A list is returned rather than a map, so every mapped item is kept in response order,
        // duplicates included.
        return scApi.service
            .getRefrigerantTypes(subscriberId)
            .map { refrigerantTypeDataMapper.map(it) }
    }

    override suspend fun getChargeDescriptions(): Map<String, Int> {
        return scApi.service.getChargeDescriptions()
            .map { refrigerantChargeDescriptionDataMapper.map(it) }
            .associate { it.second to it.first }
    }

    override suspend fun getRackConnections(
        subscriberId: Int,
        storeId: Int,
        includeInactive: Boolean,
        selectInactiveRackId: Int?
    ): List<RefrigerantRackConnectionData> {
        // The arguments are positional, so their order must match the RackConnectionRemoteParams
        // constructor, not this method's parameter order. A null selectInactiveRackId is forwarded
        // as is.
        val params =
            RackConnectionRemoteParams(
                includeInactive,
                storeId,
                selectInactiveRackId,
                subscriberId
            )

        // Only the refrigerantRackConnection list of the response is mapped.
        return scApi.service
            .getRackConnections(params)
            .refrigerantRackConnection
            .map { refrigerantRackConnectionDataMapper.map(it) }
    }

    override suspend fun saveRefrigerantDetails(refrigerantDetailsDataParams: RefrigerantDetailsDataParams) {
        // Nothing from the response is returned, so a failed save shows only as an exception.
        val data = refrigerantDetailsDataParamsMapper.map(refrigerantDetailsDataParams)
        scApi.service.saveRefrigerantDetails(data)
    }

    override suspend fun connectAssetToRack(
        rackId: Int,
        assetId: Int,
        locationId: Int
    ) {
        // The order here is asset, location, rack, which differs from this method's parameter
        // order. All three are Int, so a mix-up would not fail to compile.
        val params = ConnectAssetToRackRemoteParams(assetId, locationId, rackId)
        scApi.service.connectAssetToRack(params)
    }
}
