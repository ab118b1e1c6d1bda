/*
 * Serves the provider list of the work order feature. A map of provider id to name is read from
 * the local data source and filled from the remote one when it is empty. Full provider records and
 * providers by trade always come straight from the remote source and are not cached.
 * getProviderIds and getProviderById build on getProviders, so they trigger the same first-read
 * fill.
 */
package com.dalnotec.scmsdk.data.repositories.providers

import com.dalnotec.scmsdk.api.features.workorder.model.WorkOrderProvider
import com.dalnotec.scmsdk.data.datasources.local.providers.ProvidersLocalDataSource
import com.dalnotec.scmsdk.data.datasources.remote.providers.ProvidersRemoteDataSource
import com.dalnotec.scmsdk.data.mapper.ProviderMapper
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.servicerequestinfo.ProviderData
import com.dalnotec.scmsdk.domain.repositories.providers.ProvidersRepository

/**
 * The assigned providers (id to name) are cached locally; the cache is filled on the first read
 * and replaced by refreshProviders.
 */
internal class ProvidersRepositoryImpl(
    private val providersRemoteDataSource: ProvidersRemoteDataSource,
    private val providersLocalDataSource: ProvidersLocalDataSource,
    private val providerMapper: ProviderMapper
) : ProvidersRepository {

    override suspend fun getProviders(): Map<Int, String> {
        val cached = providersLocalDataSource.getProviders()
        // An empty local map is treated as not loaded. If the server also returns no providers,
        // each later call goes to the server again.
        if (cached.isNotEmpty()) return cached
        refreshProviders()
        // The map is read back from local storage rather than taken from the remote call, so the
        // caller gets whatever saveProviders stored.
        return providersLocalDataSource.getProviders()
    }

    /**
     * The ids come in the key order of the map the local data source returns.
     */
    override suspend fun getProviderIds(): List<Int> = getProviders().keys.toList()

    /**
     * Overwrites the cache with the current remote list. A remote failure propagates before
     * anything is saved.
     */
    override suspend fun refreshProviders() {
        val providers = providersRemoteDataSource.getProviders()
        providersLocalDataSource.saveProviders(providers)
    }

    /**
     * Throws NoSuchElementException when the id is not among the assigned providers.
     */
    override suspend fun getProviderById(id: Int): Pair<Int, String> {
        // A found id is returned paired with its name.
        val name = getProviders()[id] ?: throw NoSuchElementException("No provider with id $id")
        return id to name
    }

    /**
     * The result is null when the remote source finds no provider. The mapper runs only on a
     * provider that was found.
     */
    override suspend fun getProviderFullDataById(providerId: Int): WorkOrderProvider? =
        providersRemoteDataSource.getProviderById(providerId)?.let(providerMapper::map)

    override suspend fun getProvidersByTrade(locationId: Int, trade: String, assetId: Int?): List<ProviderData> =
        providersRemoteDataSource.getProviderByTrade(locationId, trade, assetId)
}
