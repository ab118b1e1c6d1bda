/*
 * Reads and writes the PriorityLocal table through a SqlDriver. Each read returns a Query that
 * runs its SQL and turns every cursor row into a value through a mapper, which is either supplied
 * by the caller or builds a PriorityLocal. Each Query registers in one of two shared listener
 * lists. Both write statements run their SQL and then notify both lists, so live queries re-run
 * and see the change. Booleans are stored as the integers 1 and 0.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.workorder.PriorityLocal
import com.dalnotec.scmsdk.db.workorder.PriorityLocalQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class PriorityLocalQueriesImpl(private val database: ScmSdkDatabaseImpl, private val driver: SqlDriver) : TransacterImpl(driver), PriorityLocalQueries {
    /**
     * Cursor indexes 0 to 10 follow the table's column order. A NULL in any column throws at the
     * `!!` assertion. `toInt()` keeps only the low 32 bits, so a stored 4294967297 reads back as
     * 1. A flag reads as true only when it is exactly 1, so a stored 2 reads as false.
     */
    override fun <T : Any> getPriorityByServerId(serverId: Int, mapper: (id: Int, serverId: Int, subscriberId: Int, title: String, eta: String, isSkipNights: Boolean, isSkipWeekends: Boolean, isSelectable: Boolean, locationId: Int, tradeId: Int, tradeName: String) -> T): Query<T> = GetPriorityByServerIdQuery(serverId) { cursor ->
        mapper(
            cursor.getLong(0)!!.toInt(),
            cursor.getLong(1)!!.toInt(),
            cursor.getLong(2)!!.toInt(),
            cursor.getString(3)!!,
            cursor.getString(4)!!,
            cursor.getLong(5)!! == 1L,
            cursor.getLong(6)!! == 1L,
            cursor.getLong(7)!! == 1L,
            cursor.getLong(8)!!.toInt(),
            cursor.getLong(9)!!.toInt(),
            cursor.getString(10)!!
        )
    }

    /**
     * The lambda parameter is named `serverId_` so it does not shadow the function's own
     * `serverId` argument.
     */
    override fun getPriorityByServerId(serverId: Int): Query<PriorityLocal> = getPriorityByServerId(serverId) { id, serverId_, subscriberId, title, eta, isSkipNights, isSkipWeekends, isSelectable, locationId, tradeId, tradeName ->
        PriorityLocal(
            id,
            serverId_,
            subscriberId,
            title,
            eta,
            isSkipNights,
            isSkipWeekends,
            isSelectable,
            locationId,
            tradeId,
            tradeName
        )
    }

    /**
     * The Query is registered in the `getAllPriorities` listener list. Its indexed mapping depends
     * on `SELECT *` returning columns in the same order as the table definition.
     */
    override fun <T : Any> getAllPriorities(mapper: (id: Int, serverId: Int, subscriberId: Int, title: String, eta: String, isSkipNights: Boolean, isSkipWeekends: Boolean, isSelectable: Boolean, locationId: Int, tradeId: Int, tradeName: String) -> T): Query<T> = Query(1093997203, getAllPriorities, driver, "PriorityLocal.sq", "getAllPriorities", "SELECT * FROM PriorityLocal") { cursor ->
        mapper(
            cursor.getLong(0)!!.toInt(),
            cursor.getLong(1)!!.toInt(),
            cursor.getLong(2)!!.toInt(),
            cursor.getString(3)!!,
            cursor.getString(4)!!,
            cursor.getLong(5)!! == 1L,
            cursor.getLong(6)!! == 1L,
            cursor.getLong(7)!! == 1L,
            cursor.getLong(8)!!.toInt(),
            cursor.getLong(9)!!.toInt(),
            cursor.getString(10)!!
        )
    }

    override fun getAllPriorities(): Query<PriorityLocal> = getAllPriorities { id, serverId, subscriberId, title, eta, isSkipNights, isSkipWeekends, isSelectable, locationId, tradeId, tradeName ->
        PriorityLocal(
            id,
            serverId,
            subscriberId,
            title,
            eta,
            isSkipNights,
            isSkipWeekends,
            isSelectable,
            locationId,
            tradeId,
            tradeName
        )
    }

    override fun insertPriority(
        id: Int?,
        serverId: Int,
        subscriberId: Int,
        title: String,
        eta: String,
        isSkipNights: Boolean,
        isSkipWeekends: Boolean,
        isSelectable: Boolean,
        locationId: Int,
        tradeId: Int,
        tradeName: String
    ) {
        // With `INSERT OR REPLACE`, a row that conflicts on a unique key is replaced instead of
        // making the insert fail. Placeholders are bound by 1-based position in column order, and
        // 11 is the number of placeholders.
        driver.execute(-725506685, """INSERT OR REPLACE INTO PriorityLocal VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""", 11) {
            bindLong(1, id?.toLong())
            bindLong(2, serverId.toLong())
            bindLong(3, subscriberId.toLong())
            bindString(4, title)
            bindString(5, eta)
            // This 1/0 encoding matches the `== 1L` check used when rows are read back.
            bindLong(6, if (isSkipNights) 1L else 0L)
            bindLong(7, if (isSkipWeekends) 1L else 0L)
            bindLong(8, if (isSelectable) 1L else 0L)
            bindLong(9, locationId.toLong())
            bindLong(10, tradeId.toLong())
            bindString(11, tradeName)
        }
        // Notification runs only after the write has executed, so re-run queries see the new row.
        // Both lists are notified because this write can change the results of either query.
        notifyQueries(-725506685, { database.priorityLocalQueries.getPriorityByServerId + database.priorityLocalQueries.getAllPriorities })
    }

    override fun deleteAllPriorities() {
        // The statement has no placeholders, so the bind count is 0. It removes every row.
        driver.execute(-1272615022, """DELETE FROM PriorityLocal""", 0)
        notifyQueries(-1272615022, { database.priorityLocalQueries.getPriorityByServerId + database.priorityLocalQueries.getAllPriorities })
    }

    /**
     * Copy-on-write means that notification iterates over a snapshot, even while queries add or
     * remove themselves as listeners.
     */
    internal val getPriorityByServerId: MutableList<Query<*>> = copyOnWriteList()

    internal val getAllPriorities: MutableList<Query<*>> = copyOnWriteList()

    /**
     * Every instance shares the `getPriorityByServerId` list, whatever its `serverId`, so a single
     * notification re-runs all of them. The `serverId` is kept so that it is bound again on each
     * execution.
     */
    private inner class GetPriorityByServerIdQuery<out T : Any>(val serverId: Int, mapper: (SqlCursor) -> T) : Query<T>(getPriorityByServerId, mapper) {
        override fun execute(): SqlCursor = driver.executeQuery(-1914628311, """SELECT * FROM PriorityLocal WHERE serverId == ?""", 1) {
            bindLong(1, serverId.toLong())
        }

        override fun toString(): String = "PriorityLocal.sq:getPriorityByServerId"
    }
}
