/*
 * Implements trade lookup by forwarding to the injected API service, returning either the full
 * trade list or only one store's trades, unchanged.
 */
package com.dalnotec.datasource

import com.dalnotec.scsdk.data.dto.managedasset.TradeRemote
import com.dalnotec.scsdk.data.remote.retrofit.ScApi

import javax.inject.Inject

class TradeDataSource @Inject constructor(
    private val sCApi: ScApi
): ITradeDataSource {

    override suspend fun getTradeList(): List<TradeRemote> =
        sCApi.service.getTradeList()

    override suspend fun getTradeListForStore(storeId: Int): List<TradeRemote> =
        sCApi.service.getTradeListForStore(storeId)

}
