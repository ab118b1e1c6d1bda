/*
 * Declares suspend calls that fetch provider data from a remote source. Providers can be looked up
 * by store, trade, id or location, and technicians can be listed per provider. Every result is
 * nullable, so callers must handle null.
 */
package com.dalnotec.scmcoredata.data.datasources.remote.provider

import com.dalnotec.scsdk.data.dto.badges.TechnicianDTO
import com.dalnotec.scsdk.data.dto.provider.ODataProviderListDTO
import com.dalnotec.scsdk.data.dto.provider.ProviderDTO
import com.dalnotec.scsdk.data.dto.provider.ProviderListDTO

interface ProviderDataSource {

    /**
     * assetId may be null. The result is a single list DTO, not a Kotlin list.
     */
    suspend fun getProviderList(
        storeId: Int,
        trade: String,
        assetId: Int?
    ): ProviderListDTO?
    suspend fun getAvailableTechnicians(
        providerId: Int,
        storeId: Int,
        tradeName: String
    ): List<TechnicianDTO>?
    suspend fun getProviderListByTrade(trade: String): List<ProviderDTO>?
    suspend fun getProviderById(providerId: Int): ProviderDTO?
    suspend fun getProviderListForLocation(
        storeId: Int,
        days: Int,
        filter: String?
    ): ODataProviderListDTO?

}
