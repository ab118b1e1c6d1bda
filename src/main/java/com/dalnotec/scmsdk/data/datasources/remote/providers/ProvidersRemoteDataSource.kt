/*
 * Declares suspend calls for providers: a map keyed by integer id, a list filtered by location
 * with a nullable trade and asset, and a nullable lookup by id.
 */
package com.dalnotec.scmsdk.data.datasources.remote.providers

import com.dalnotec.scmsdk.data.model.provider.ProviderData

interface ProvidersRemoteDataSource {
    suspend fun getProviders(): Map<Int, String>
    /**
     * Returns the servicerequestinfo ProviderData, not the imported ProviderData that
     * getProviderById returns.
     */
    suspend fun getProviderByTrade(
        locationId: Int,
        trade: String?,
        assetId: Int?
    ): List<com.dalnotec.scmsdk.data.model.siteaudit.workorder.servicerequestinfo.ProviderData>

    suspend fun getProviderById(providerId: Int): ProviderData?
}
