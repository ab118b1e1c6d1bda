/*
 * Serves refrigeration lookup lists and writes refrigeration data for managed assets by delegating
 * to a remote data source and two providers. Each read fetches raw items and converts them one by
 * one with an injected mapper into select-list models for the domain layer. The writes pass their
 * arguments through to the data source. The class keeps no state beyond its injected
 * collaborators, so calls can be made in any order.
 */
package com.dalnotec.scmcoredata.data.repositories.managedasset

import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.OperationalStatusesProvider
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.RefrigerationDataSource
import com.dalnotec.scmcoredata.data.datasources.remote.managedasset.SystemLocationsProvider
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.RefrigerantRackConnectionMapper
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.RefrigerantTypeMapper
import com.dalnotec.scmcoredata.data.repositories.managedasset.mapper.params.RefrigerantDetailsParamsMapper
import com.dalnotec.scmcoredata.domain.logic.managedasset.model.createasset.params.RefrigerantDetailsParams
import com.dalnotec.scmcoredata.domain.logic.select.mapper.managedassets.PairTextSelectItemMapper
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelect
import com.dalnotec.scmcoredata.domain.logic.select.model.TextSelectItem
import com.dalnotec.scmcoredata.domain.repositories.managedasset.RefrigerationRepository

import javax.inject.Inject

class RefrigerationRepositoryImpl @Inject constructor(
    private val refrigerationDataSource: RefrigerationDataSource,
    private val refrigerantTypeMapper: RefrigerantTypeMapper,
    private val refrigerantRackConnectionMapper: RefrigerantRackConnectionMapper,
    private val refrigerantDetailsParamsMapper: RefrigerantDetailsParamsMapper,
    private val operationalStatusesProvider: OperationalStatusesProvider,
    private val systemLocationsProvider: SystemLocationsProvider,
    private val pairTextSelectItemMapper: PairTextSelectItemMapper,
) : RefrigerationRepository {

    /**
     * Each raw item goes through the pair mapper's mapReverse, so the results follow the order the
     * data source returns them in.
     */
    override suspend fun getRefrigerantUseTypes(assetTypeId: Int): List<TextSelect> {
        return refrigerationDataSource.getRefrigerantUseTypes(assetTypeId)
            .map(pairTextSelectItemMapper::mapReverse)
    }

    override suspend fun getRefrigerationRackTypes(): List<TextSelect> {
        return refrigerationDataSource.getRefrigerationRackTypes()
            .map(pairTextSelectItemMapper::mapReverse)
    }

    /**
     * Unlike the other lookups, refrigerant types are filtered by subscriber and converted by the
     * dedicated refrigerant type mapper rather than the pair mapper.
     */
    override suspend fun getRefrigerantTypes(subscriberId: Int): List<TextSelect> {
        return refrigerationDataSource.getRefrigerantTypes(subscriberId)
            .map(refrigerantTypeMapper::map)
    }

    override suspend fun getChargeDescriptions(): List<TextSelect> {
        return refrigerationDataSource.getChargeDescriptions()
            .map(pairTextSelectItemMapper::mapReverse)
    }

    /**
     * Statuses come from a separate provider and are returned as TextSelectItem rather than
     * TextSelect, though they use the same pair mapper.
     */
    override suspend fun getOperationalStatuses(): List<TextSelectItem> {
        return operationalStatusesProvider.getOperationalStatuses()
            .map(pairTextSelectItemMapper::mapReverse)
    }

    override suspend fun getSystemLocations(): List<TextSelectItem> {
        return systemLocationsProvider.getSystemLocations()
            .map(pairTextSelectItemMapper::mapReverse)
    }

    override suspend fun getAllRackConnections(
        subscriberId: Int,
        storeId: Int,
    ): List<TextSelect> {
        // The request passes includeInactive as true and no selectInactiveRackId, and the rack
        // connection mapper converts each result.
        return refrigerationDataSource.getRackConnections(
            subscriberId,
            storeId,
            includeInactive = true,
            selectInactiveRackId = null
        )
            .map(refrigerantRackConnectionMapper::map)
    }

    override suspend fun saveRefrigerantDetails(
        assetId: Int,
        refrigerantDetailsParams: RefrigerantDetailsParams,
    ) {
        // Inside apply, this is the incoming params. After mapping, copy replaces the assetId with
        // the function argument before the request is saved, so the argument wins over any assetId
        // the mapper set.
        refrigerantDetailsParams.apply {
            refrigerantDetailsParamsMapper.map(this)
                .copy(assetId = assetId)
                .let { refrigerationDataSource.saveRefrigerantDetails(it) }
        }
    }

    /**
     * The arguments are forwarded unchanged, so callers must keep the order rackId, assetId,
     * locationId.
     */
    override suspend fun connectAssetToRack(rackId: Int, assetId: Int, locationId: Int) {
        refrigerationDataSource.connectAssetToRack(rackId, assetId, locationId)
    }
}
