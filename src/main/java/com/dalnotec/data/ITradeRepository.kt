/*
 * Declares loading trades with an optional cache bypass, a flow of trade lists, and clearing or
 * counting the cache.
 */
package com.dalnotec.data

import com.dalnotec.scsdk.domain.models.trade.Trade
import kotlinx.coroutines.flow.Flow

interface ITradeRepository {
    suspend fun subscribeOnTrades(): Flow<List<Trade>>

    suspend fun loadTradeList(useCache: Boolean = true)

    suspend fun loadTradeListForStore(storeId: Int)

    suspend fun clearCache()

    suspend fun getTradeCacheCount(): Int
}
