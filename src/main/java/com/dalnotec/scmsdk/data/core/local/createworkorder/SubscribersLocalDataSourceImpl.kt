/*
 * Persists subsidiaries as SubscriberData through SubsidiariesQueries, using the mapper to convert
 * rows both ways, and keeps trades in memory only. Reads are exposed as a flow that re-queries the
 * table and re-maps every row whenever the table changes. Writes that touch several rows run
 * inside transactions. Calling clear empties both the trades map and the table.
 */
package com.dalnotec.scmsdk.data.core.local.createworkorder

import com.dalnotec.scmsdk.data.core.local.mapper.SubscriberLocalMapper
import com.dalnotec.scmsdk.data.datasources.local.createworkorder.SubscribersLocalDataSource
import com.dalnotec.scmsdk.data.model.user.SubscriberData
import com.dalnotec.scmsdk.db.SubsidiariesQueries
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

internal class SubscribersLocalDataSourceImpl internal constructor(
    private val subsidiariesQueries: SubsidiariesQueries,
    private val subscriberLocalMapper: SubscriberLocalMapper
) : SubscribersLocalDataSource {

    /**
     * Trades never reach the database, so they start empty in each new instance.
     */
    private val tradesState = MutableStateFlow<Map<Int, String>>(emptyMap())

    override fun subscribeSubsidiaries(): Flow<List<SubscriberData>> {
        // The flow runs the query when collection starts and again after each change to the table,
        // then maps every row to SubscriberData.
        return subsidiariesQueries.selectAll()
            .asFlow()
            .mapToList()
            .map {
                it.map(subscriberLocalMapper::mapLocalToData)
            }
    }

    override suspend fun saveSubsidiaries(subsidiaries: List<SubscriberData>) {
        val subsidiariesLocal = subsidiaries.map(subscriberLocalMapper::mapDataToLocal)

        // Running the inserts in one transaction applies them together, and observers of selectAll
        // are notified once after the commit instead of once per row.
        subsidiariesQueries.transaction {
            subsidiariesLocal.forEach {
                subsidiariesQueries.insert(it)
            }
        }
    }

    override suspend fun deleteSubsidiaries() {
        subsidiariesQueries.deleteAll()
    }

    override suspend fun setCurrentSubscriber(subscriberId: Int) {
        // Both updates share one transaction, so observers see only the state after both have run.
        subsidiariesQueries.transaction {
            subsidiariesQueries.removeOldCurrent(subscriberId)
            subsidiariesQueries.setCurrent(true, subscriberId)
        }
    }

    override suspend fun getTrades(): Map<Int, String> {
        return tradesState.value
    }

    override suspend fun saveTrades(trades: Map<Int, String>) {
        tradesState.emit(trades)
    }

    override suspend fun clear() {
        tradesState.emit(emptyMap())
        // The two resets are separate steps, so a failing delete still leaves trades already
        // emptied.
        subsidiariesQueries.deleteAll()
    }

}
