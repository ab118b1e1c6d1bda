/*
 * Keeps no state besides the injected database handle, so counts, loads, updates and clearing
 * reflect whatever is stored when each call runs. The trade DAO is fetched from the database on
 * each call rather than kept in a field.
 */
package com.dalnotec.datastore

import com.dalnotec.scsdk.data.database.SdkDatabase
import com.dalnotec.scsdk.domain.models.trade.Trade
import javax.inject.Inject

/**
 * Every call goes to the tradeDao of the SDK database.
 */
class TradeDataCacheStore @Inject constructor(
    private val database: SdkDatabase,
) : ITradeDataCacheStore {

    override suspend fun getTradeCount(): Int = database.tradeDao().getCount()

    override suspend fun getTradeCountWithoutStore(): Int = database.tradeDao().getCountWithoutStore()

    override suspend fun getTradeList(): List<Trade> = database.tradeDao().load()

    /**
     * The store id selects the filtering load overload; getTradeList uses the overload without an
     * argument.
     */
    override suspend fun getTradeListForStore(storeId: Int): List<Trade> = database.tradeDao().load(storeId)

    override suspend fun update(trades: List<Trade>) = database.tradeDao().update(trades)

    override suspend fun clear() = database.tradeDao().clear()
}
