/*
 * Declares local storage for work-order reference lists: weather types as an Int-to-String map,
 * trades and priorities, with a single deleteAll that empties them together.
 */
package com.dalnotec.scmsdk.data.datasources.local.workorder

import com.dalnotec.scmsdk.data.model.workorder.PriorityData
import com.dalnotec.scmsdk.data.model.workorder.TradeData

interface WorkOrderLocalDataSource {

    suspend fun getWeatherTypes(): Map<Int, String>
    suspend fun saveWeatherType(types: Map<Int, String>)
    suspend fun saveTrades(trades: List<TradeData>)
    suspend fun getTrades(): List<TradeData>
    suspend fun savePriorities(priorities: List<PriorityData>)
    suspend fun getPriorities(): List<PriorityData>
    suspend fun deleteAll()
}
