/*
 * Keeps three work-order lookup tables (weather types, trades and priorities) in the local
 * database and returns them as data models. Each save call empties its table and reinserts every
 * given row inside one transaction, so the stored set matches the last list saved. Each get call
 * reads all rows back, using a mapper for trades and priorities.
 */
package com.dalnotec.scmsdk.data.core.local.workorder

import com.dalnotec.scmsdk.data.core.local.mapper.workorder.PriorityLocalMapper
import com.dalnotec.scmsdk.data.core.local.mapper.workorder.TradeLocalMapper
import com.dalnotec.scmsdk.data.datasources.local.workorder.WorkOrderLocalDataSource
import com.dalnotec.scmsdk.data.model.workorder.PriorityData
import com.dalnotec.scmsdk.data.model.workorder.TradeData
import com.dalnotec.scmsdk.db.workorder.PriorityLocalQueries
import com.dalnotec.scmsdk.db.workorder.TradeLocalQueries
import com.dalnotec.scmsdk.db.workorder.WeatherTypeLocalQueries

internal class WorkOrderLocalDataSourceImpl(
    private val weatherTypeLocalQueries: WeatherTypeLocalQueries,
    private val priorityLocalQueries: PriorityLocalQueries,
    private val tradeLocalQueries: TradeLocalQueries,
    private val tradeLocalMapper: TradeLocalMapper,
    private val priorityLocalMapper: PriorityLocalMapper
) : WorkOrderLocalDataSource {

    /**
     * Turns rows into serverId-to-title pairs; if two rows share a serverId, associate keeps the
     * later one.
     */
    override suspend fun getWeatherTypes(): Map<Int, String> {
        return weatherTypeLocalQueries.getAllWeatherTypes().executeAsList()
            .associate { it.serverId to it.title }
    }

    override suspend fun saveWeatherType(types: Map<Int, String>) {
        // The delete and the inserts commit as one unit, so a failing insert rolls the table back
        // to its previous rows instead of leaving it partly filled.
        weatherTypeLocalQueries.transaction {
            weatherTypeLocalQueries.deleteAllWeatherTypes()
            types.forEach { entry ->
                weatherTypeLocalQueries.insertWeatherType(null, entry.key, entry.value)
            }
        }
    }

    override suspend fun getTrades(): List<TradeData> {
        return tradeLocalQueries.getAllTrades().executeAsList()
            .map { tradeLocalMapper.map(it) }
    }

    override suspend fun saveTrades(trades: List<TradeData>) {
        // This uses the same replace-all pattern as weather types, so an empty list leaves the
        // trade table empty.
        tradeLocalQueries.transaction {
            tradeLocalQueries.deleteAllTrades()
            trades.forEach {
                tradeLocalQueries.insertTrade(null, it.id, it.title, it.subscriberId)
            }
        }
    }

    override suspend fun getPriorities(): List<PriorityData> {
        return priorityLocalQueries.getAllPriorities().executeAsList()
            .map { priorityLocalMapper.map(it) }
    }

    override suspend fun savePriorities(priorities: List<PriorityData>) {
        priorityLocalQueries.transaction {
            priorityLocalQueries.deleteAllPriorities()
            priorities.forEach {
                // A null locationId or tradeId is stored as 0 and a null tradeName as empty text,
                // so the stored row cannot tell a missing value from those defaults.
                priorityLocalQueries.insertPriority(
                    null,
                    it.id,
                    it.subscriberId,
                    it.title,
                    it.eta,
                    it.isSkipNights,
                    it.isSkipWeekends,
                    it.isSelectable,
                    it.locationId ?: 0,
                    it.tradeId ?: 0,
                    it.tradeName ?: ""
                )
            }
        }
    }

    /**
     * The three deletes run one after another outside any transaction, in the order weather types,
     * priorities, trades.
     */
    override suspend fun deleteAll() {
        weatherTypeLocalQueries.deleteAllWeatherTypes()
        priorityLocalQueries.deleteAllPriorities()
        tradeLocalQueries.deleteAllTrades()
    }
}
