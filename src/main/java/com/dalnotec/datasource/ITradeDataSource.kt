/*
 * Declares how to fetch trades, either the full list or one store's list.
 */
package com.dalnotec.datasource

import com.dalnotec.scsdk.data.dto.managedasset.TradeRemote

interface ITradeDataSource {
    suspend fun getTradeList(): List<TradeRemote>
    suspend fun getTradeListForStore(storeId: Int): List<TradeRemote>
}
