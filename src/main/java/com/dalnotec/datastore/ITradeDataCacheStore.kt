package com.dalnotec.datastore

import com.dalnotec.scsdk.domain.models.trade.Trade

/**
 * The trades cached on the device.
 */
interface ITradeDataCacheStore {

    suspend fun getTradeCount(): Int

    /**
     * Counts the trades that belong to no store (the subscriber's own list).
     */
    suspend fun getTradeCountWithoutStore(): Int

    suspend fun getTradeList(): List<Trade>

    suspend fun getTradeListForStore(storeId: Int): List<Trade>

    /**
     * Adds the trades; a trade already stored keeps its values.
     */
    suspend fun update(trades: List<Trade>)

    suspend fun clear()
}
