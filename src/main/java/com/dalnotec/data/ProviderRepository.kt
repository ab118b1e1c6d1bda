/*
 * Serves provider and technician data, reading cached providers from a local data store and
 * fetching others from a remote data source. Remote results are turned into domain Provider and
 * Technician models by the injected mappers. The cache methods delegate straight to the data store
 * without mapping.
 */
package com.dalnotec.data

import com.dalnotec.cache.provider.IProviderDataStore
import com.dalnotec.scmcoredata.data.datasources.remote.provider.ProviderDataSource
import com.dalnotec.scsdk.data.mappers.ProviderMapper
import com.dalnotec.scsdk.data.mappers.proposal.TechnicianMapper
import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.badges.Technician
import javax.inject.Inject

class ProviderRepository @Inject constructor(
        private val providerDataStore: IProviderDataStore,
        private val providerDataSource: ProviderDataSource,
        private val providerMapper: ProviderMapper,
        private val technicianMapper: TechnicianMapper
) : IProviderRepository {

    override suspend fun getCachedProvider(id: Int) = providerDataStore.getProvider(id)

    override suspend fun insert(provider: Provider) = providerDataStore.insert(provider)

    override suspend fun clear() = providerDataStore.clear()

    override suspend fun getProviderById(providerId: Int): Provider {
        // A null from the data source is not defaulted: the !! throws a NullPointerException to
        // the caller.
        return providerDataSource.getProviderById(providerId)!!.let(providerMapper::map)
    }

    override suspend fun getProviderListForLocation(storeId: Int, days: Int, filter: String?): List<Provider> {
        // Only the call is null-safe: a null response hands null itself to providerMapper.map,
        // with no empty-list fallback.
        return providerDataSource.getProviderListForLocation(storeId, days, filter)?.providerList.let(providerMapper::map)
    }

    override suspend fun getProviderAssignments(locationId: Int, tradeName: String): List<Provider> {
        // Passes null as assetId; a null response or null data gives an empty list, otherwise each
        // item is mapped separately.
        return providerDataSource.getProviderList(locationId, tradeName, null)
                ?.data
                ?.map(providerMapper::map) ?: emptyList()
    }

    /**
     * A null response or null data becomes an empty ArrayList before mapping, so the mapper always
     * receives a list.
     */
    override suspend fun getProviderList(storeId: Int, trade: String, assetId: Int?) = (providerDataSource
            .getProviderList(
                    storeId,
                    trade,
                    assetId
            )
            ?.data ?: ArrayList())
            .let(providerMapper::map)

    override suspend fun getProviderListByTrade(trade: String) = providerDataSource
            .getProviderListByTrade(trade)
            .let(providerMapper::map)

    /**
     * A null technician list is treated as empty; each technician is mapped with the given
     * provider's country.
     */
    override suspend fun getAvailableTechnicians(provider: Provider, storeId: Int, tradeName: String): List<Technician> {
        return providerDataSource
                .getAvailableTechnicians(
                        provider.id,
                        storeId,
                        tradeName
                )
                .orEmpty().map {
                    technicianMapper.map(it, provider.country)
                }
    }

}
