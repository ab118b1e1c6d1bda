/*
 * Declares suspending provider operations: clearing and inserting, fetching lists by store, trade
 * and asset, by location window, by trade or by id, location assignments, technicians available
 * for a provider, and a cached lookup that may return null.
 */
package com.dalnotec.data

import com.dalnotec.scsdk.domain.models.Provider
import com.dalnotec.scsdk.domain.models.badges.Technician

interface IProviderRepository {

    suspend fun clear()

    suspend fun insert(provider: Provider)

    suspend fun getProviderList(storeId: Int, trade: String, assetId: Int?): List<Provider>

    suspend fun getProviderListForLocation(
        storeId: Int,
        days: Int,
        filter: String?
    ): List<Provider>

    suspend fun getProviderListByTrade(trade: String): List<Provider>

    suspend fun getProviderById(providerId: Int): Provider

    suspend fun getProviderAssignments(
        locationId: Int,
        tradeName: String,
    ): List<Provider>

    suspend fun getAvailableTechnicians(
        provider: Provider,
        storeId: Int,
        tradeName: String
    ): List<Technician>

    suspend fun getCachedProvider(id: Int): Provider?
}
