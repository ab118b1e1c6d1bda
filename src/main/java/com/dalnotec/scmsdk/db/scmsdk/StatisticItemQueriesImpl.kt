/*
 * Stores and reads statistic rows for audit check items in the SiteAuditStatisticItemLocal table
 * through SQLDelight. Reads build a query object that binds the check-item id, runs a SELECT and
 * maps each cursor row into a caller's mapper or a SiteAuditStatisticItemLocal. Writes upsert a
 * row and then notify the listeners held in the shared list, so live queries re-run. The range
 * list is encoded to a string on write and decoded on read by the database's range adapter.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.SiteAuditStatisticItemLocal
import com.dalnotec.scmsdk.db.siteaudit.StatisticItemQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class StatisticItemQueriesImpl(
    private val database: ScmSdkDatabaseImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver), StatisticItemQueries {
    /**
     * Listener registry shared by every GetStatisticItemByCheckItemIdQuery and notified by insert;
     * the copy-on-write list allows listeners to be added while a notification iterates it.
     */
    internal val getStatisticItemByCheckItemId: MutableList<Query<*>> = copyOnWriteList()

    /**
     * Columns are read by position 0 to 12, so the order must match the table's column order.
     * Every value is force-unwrapped, so a NULL in any column throws. Integers are truncated from
     * Long by toInt. The boolean is true only for exactly 1, so a stored 2 gives false.
     */
    override fun <T : Any> getStatisticItemByCheckItemId(
        auditCheckItemId: String,
        mapper: (
            id: Int,
            auditCheckItemId: String,
            date: String,
            status: Int,
            statusNumeric: Int,
            useNumericRatingSystem: Boolean,
            workOrderCount: Int,
            commentsCount: Int,
            attachmentsCount: Int,
            quantityCount: Int,
            score: Int,
            type: Int,
            range: List<Int>
        ) -> T
    ): Query<T> = GetStatisticItemByCheckItemIdQuery(auditCheckItemId) { cursor ->
        mapper(
            cursor.getLong(0)!!.toInt(),
            cursor.getString(1)!!,
            cursor.getString(2)!!,
            cursor.getLong(3)!!.toInt(),
            cursor.getLong(4)!!.toInt(),
            cursor.getLong(5)!! == 1L,
            cursor.getLong(6)!!.toInt(),
            cursor.getLong(7)!!.toInt(),
            cursor.getLong(8)!!.toInt(),
            cursor.getLong(9)!!.toInt(),
            cursor.getLong(10)!!.toInt(),
            cursor.getLong(11)!!.toInt(),
            database.siteAuditStatisticItemLocalAdapter.rangeAdapter.decode(cursor.getString(12)!!)
        )
    }

    /**
     * The mapper parameter is named auditCheckItemId_ so it does not shadow the outer argument.
     */
    override fun getStatisticItemByCheckItemId(auditCheckItemId: String):
            Query<SiteAuditStatisticItemLocal> =
        getStatisticItemByCheckItemId(auditCheckItemId) { id, auditCheckItemId_, date, status,
                                                          statusNumeric, useNumericRatingSystem,
                                                          workOrderCount, commentsCount,
                                                          attachmentsCount, quantityCount, score,
                                                          type, range ->
            SiteAuditStatisticItemLocal(id, auditCheckItemId_, date, status, statusNumeric,
                    useNumericRatingSystem, workOrderCount, commentsCount,
                    attachmentsCount, quantityCount, score, type, range)
        }

    override fun insert(local: SiteAuditStatisticItemLocal) {
        // INSERT OR REPLACE replaces a conflicting existing row instead of failing. The thirteen
        // values are bound in the same order the read side decodes them.
        driver.execute(1132998962, """INSERT OR REPLACE INTO SiteAuditStatisticItemLocal VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""", 13) {
            bindLong(1, local.id.toLong())
            bindString(2, local.auditCheckItemId)
            bindString(3, local.date)
            bindLong(4, local.status.toLong())
            bindLong(5, local.statusNumeric.toLong())
            // Writes 1 or 0 to match the read side's == 1L check.
            bindLong(6, if (local.isUseNumericRatingSystem) 1L else 0L)
            bindLong(7, local.workOrderCount.toLong())
            bindLong(8, local.commentsCount.toLong())
            bindLong(9, local.attachmentsCount.toLong())
            bindLong(10, local.quantityCount.toLong())
            bindLong(11, local.score.toLong())
            // Fills the column that the read side maps as type.
            bindLong(12, local.system.toLong())
            bindString(13, database.siteAuditStatisticItemLocalAdapter.rangeAdapter.encode(local.range))
        }
        // Runs after the write, so listeners that re-execute see the new row. The lambda supplies
        // the listener list through the database.
        notifyQueries(1132998962, { database.statisticItemQueries.getStatisticItemByCheckItemId })
    }

    /**
     * Declared inner so it can reach driver and the listener list. Each execution runs a fresh
     * SELECT with the id captured at construction.
     */
    private inner class GetStatisticItemByCheckItemIdQuery<out T : Any>(
        val auditCheckItemId: String,
        mapper: (SqlCursor) -> T
    ) : Query<T>(getStatisticItemByCheckItemId, mapper) {
        override fun execute(): SqlCursor = driver.executeQuery(-1450719367, """SELECT * FROM SiteAuditStatisticItemLocal WHERE auditCheckItemId == ?""".trimMargin(), 1) {
            bindString(1, auditCheckItemId)
        }

        /**
         * Labels the query by its .sq source and name.
         */
        override fun toString(): String = "StatisticItem.sq:getStatisticItemByCheckItemId"
    }
}
