/*
 * Serves trade lists to subscribers through one shared state flow, filled from either the local
 * cache store or the remote data source. Remote results are mapped to domain trades, written to
 * the cache and then emitted. Callers collect the flow from subscribeOnTrades and trigger updates
 * with the load methods; each emission replaces the whole list.
 */
package com.dalnotec.data

import com.dalnotec.datasource.ITradeDataSource
import com.dalnotec.datastore.ITradeDataCacheStore
import com.dalnotec.platformtoolskit.providers.NetworkProvider
import com.dalnotec.scsdk.data.mappers.TradeMapper
import com.dalnotec.scsdk.domain.models.trade.Trade
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

class TradeRepository @Inject constructor(
    private val tradeDataSource: ITradeDataSource,
    private val tradeDataCacheStore: ITradeDataCacheStore,
    private val tradeMapper: TradeMapper,
    private val networkStatusProvider: NetworkProvider,
) : ITradeRepository {

    /**
     * Starts empty, so a collector sees an empty list before any load; StateFlow skips an emission
     * equal to the current list.
     */
    private val _tradesFlow: MutableStateFlow<List<Trade>> = MutableStateFlow(value = listOf())

    override suspend fun clearCache() {
        tradeDataCacheStore.clear()
    }

    override suspend fun getTradeCacheCount(): Int {
        return tradeDataCacheStore.getTradeCount()
    }

    override suspend fun subscribeOnTrades(): StateFlow<List<Trade>> {
        return _tradesFlow.asStateFlow()
    }

    override suspend fun loadTradeList(useCache: Boolean) {
        if (useCache) {
            // Cached trades are emitted first only when the cache holds some, then replaced by
            // remote data if the network is up.
            if (tradeDataCacheStore.getTradeCountWithoutStore() != 0)
                _tradesFlow.emit(value = getTradeCacheList())

            if (networkStatusProvider.isNetworkAvailable()) {
                _tradesFlow.emit(value = getTradeRemoteList())
            }
        } else {
            // Skips both the cache and the network check and always fetches remotely.
            _tradesFlow.emit(getTradeRemoteList())
        }
    }

    private suspend fun getTradeCacheList(): List<Trade> {
        return tradeDataCacheStore.getTradeList()
    }

    private suspend fun getTradeRemoteList(): List<Trade> {
        val items = tradeDataSource
            .getTradeList()
            .map(tradeMapper::map)

        // The cache is written before the caller emits, so it already holds these items when
        // collectors receive them.
        tradeDataCacheStore.update(items)

        return items
    }

    override suspend fun loadTradeListForStore(storeId: Int) {
        if (networkStatusProvider.isNetworkAvailable().not()) {
            // Offline, the cached trades filtered for this store are emitted instead.
            _tradesFlow.emit(tradeDataCacheStore.getTradeListForStore(storeId))
            return
        }

        val data = tradeDataSource.getTradeListForStore(storeId)
            .map(tradeMapper::map)

        tradeDataCacheStore.update(data)

        _tradesFlow.emit(data)
    }
}
