/*
 * Implements ProviderDataSource by passing each provider and technician lookup straight to a
 * remote API client. It adds no caching, mapping or error handling, so any exception from a call
 * reaches the caller unchanged. The provider queries go through sCApi.service and the technician
 * query goes through wFApi.RETROFIT_SERVICE, so the two groups depend on different clients.
 */
package com.dalnotec.scmcoredata.data.core.remote.provider

import com.dalnotec.scmcoredata.data.datasources.remote.provider.ProviderDataSource
import com.dalnotec.scsdk.data.dto.badges.TechnicianDTO
import com.dalnotec.scsdk.data.dto.provider.ODataProviderListDTO
import com.dalnotec.scsdk.data.dto.provider.ProviderDTO
import com.dalnotec.scsdk.data.dto.provider.ProviderListDTO
import com.dalnotec.scsdk.data.remote.network.WFApi
import com.dalnotec.scsdk.data.remote.retrofit.ScApi
import javax.inject.Inject

class ProviderDataSourceImpl @Inject constructor(
    private val sCApi: ScApi,
    private val wFApi: WFApi
) : ProviderDataSource {

    override suspend fun getProviderById(providerId: Int): ProviderDTO? =
        sCApi.service.getProviderById(providerId)

    /**
     * filter is forwarded as given, null included, and its syntax is left to the service.
     */
    override suspend fun getProviderListForLocation(
        storeId: Int,
        days: Int,
        filter: String?
    ): ODataProviderListDTO? =
        sCApi.service.getProviderListForLocation(storeId, days, filter)

    override suspend fun getProviderList(
        storeId: Int,
        trade: String,
        assetId: Int?
    ): ProviderListDTO? =
        sCApi.service.getProviderList(storeId, trade, assetId)

    override suspend fun getProviderListByTrade(trade: String): List<ProviderDTO>? =
        sCApi.service.getProviderListByTrade(trade)

    /**
     * Only this method uses wFApi, while the four provider calls all use sCApi.
     */
    override suspend fun getAvailableTechnicians(
        providerId: Int,
        storeId: Int,
        tradeName: String
    ): List<TechnicianDTO>? =
        wFApi.RETROFIT_SERVICE.getAvailableTechnicians(providerId, storeId, tradeName)

}
