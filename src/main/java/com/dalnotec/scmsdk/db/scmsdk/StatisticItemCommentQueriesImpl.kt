/*
 * Reads and upserts rows of the StatisticItemCommentLocal table through a SQLDelight driver. Each
 * of the three lookups returns a Query whose cursor mapper reads the six columns by position and
 * passes them to a caller-supplied mapper. The convenience overloads plug in a mapper that builds
 * StatisticItemCommentLocal. The three lists of live queries are the shared state, and insert
 * notifies all of them after writing.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.statisticitem.StatisticItemCommentLocal
import com.dalnotec.scmsdk.db.siteaudit.statisticitem.StatisticItemCommentQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class StatisticItemCommentQueriesImpl(
    private val database: ScmSdkDatabaseImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver), StatisticItemCommentQueries {
    /**
     * Holds getById queries that currently have listeners, so insert can tell them to re-run; the
     * copy-on-write list lets notification iterate while listeners are added or removed.
     */
    internal val getById: MutableList<Query<*>> = copyOnWriteList()

    internal val getByCheckItemId: MutableList<Query<*>> = copyOnWriteList()

    internal val getByStatisticItemId: MutableList<Query<*>> = copyOnWriteList()

    /**
     * Columns are read by index 0 to 5 because SELECT * returns them in table order. Each !!
     * throws if a column is NULL, and toInt truncates a Long outside Int range, so 4294967297
     * becomes 1.
     */
    public override fun <T : Any> getById(id: Int, mapper: (
        id: Int,
        serverId: Int,
        statisticItemId: Int,
        auditCheckItemId: String,
        date: String,
        description: String
    ) -> T): Query<T> = GetByIdQuery(id) { cursor ->
        mapper(
            cursor.getLong(0)!!.toInt(),
            cursor.getLong(1)!!.toInt(),
            cursor.getLong(2)!!.toInt(),
            cursor.getString(3)!!,
            cursor.getString(4)!!,
            cursor.getString(5)!!
        )
    }

    /**
     * The lambda names the first value id_ so it does not shadow the id parameter.
     */
    public override fun getById(id: Int): Query<StatisticItemCommentLocal> = getById(id) { id_,
            serverId, statisticItemId, auditCheckItemId, date, description ->
        StatisticItemCommentLocal(
            id_,
            serverId,
            statisticItemId,
            auditCheckItemId,
            date,
            description
        )
    }

    /**
     * Matches by string equality and may yield any number of rows, including none.
     */
    public override fun <T : Any> getByCheckItemId(auditCheckItemId: String, mapper: (
        id: Int,
        serverId: Int,
        statisticItemId: Int,
        auditCheckItemId: String,
        date: String,
        description: String
    ) -> T): Query<T> = GetByCheckItemIdQuery(auditCheckItemId) { cursor ->
        mapper(
            cursor.getLong(0)!!.toInt(),
            cursor.getLong(1)!!.toInt(),
            cursor.getLong(2)!!.toInt(),
            cursor.getString(3)!!,
            cursor.getString(4)!!,
            cursor.getString(5)!!
        )
    }

    /**
     * auditCheckItemId_ keeps the lambda value apart from the function parameter of the same name.
     */
    public override fun getByCheckItemId(auditCheckItemId: String):
            Query<StatisticItemCommentLocal> = getByCheckItemId(auditCheckItemId) { id_, serverId,
            statisticItemId, auditCheckItemId_, date, description ->
        StatisticItemCommentLocal(
            id_,
            serverId,
            statisticItemId,
            auditCheckItemId_,
            date,
            description
        )
    }

    /**
     * Filters on the numeric statisticItemId column; apart from that, the mapping matches
     * getByCheckItemId.
     */
    public override fun <T : Any> getByStatisticItemId(statisticItemId: Int, mapper: (
        id: Int,
        serverId: Int,
        statisticItemId: Int,
        auditCheckItemId: String,
        date: String,
        description: String
    ) -> T): Query<T> = GetByStatisticItemIdQuery(statisticItemId) { cursor ->
        mapper(
            cursor.getLong(0)!!.toInt(),
            cursor.getLong(1)!!.toInt(),
            cursor.getLong(2)!!.toInt(),
            cursor.getString(3)!!,
            cursor.getString(4)!!,
            cursor.getString(5)!!
        )
    }

    public override fun getByStatisticItemId(statisticItemId: Int):
            Query<StatisticItemCommentLocal> = getByStatisticItemId(statisticItemId) { id_,
            serverId, statisticItemId_, auditCheckItemId, date, description ->
        StatisticItemCommentLocal(
            id_,
            serverId,
            statisticItemId_,
            auditCheckItemId,
            date,
            description
        )
    }

    /**
     * VALUES has no column list, so bindings 1 to 6 must follow the table's column order. A row
     * that conflicts on a unique or primary key is replaced rather than rejected.
     */
    public override fun insert(local: StatisticItemCommentLocal) {
        driver.execute(-55934042,
            """INSERT OR REPLACE INTO StatisticItemCommentLocal VALUES (?, ?, ?, ?, ?, ?)""", 6) {
            bindLong(1, local.id.toLong())
            bindLong(2, local.serverId.toLong())
            bindLong(3, local.statisticItemId.toLong())
            bindString(4, local.auditCheckItemId)
            bindString(5, local.date)
            bindString(6, local.description)
        }
        // All three lists are notified because an upsert can change the result of any lookup,
        // whichever field it touched. The identifier matches the one passed to execute.
        notifyQueries(-55934042, { database.statisticItemCommentQueries.getByCheckItemId +
                database.statisticItemCommentQueries.getById +
                database.statisticItemCommentQueries.getByStatisticItemId })
    }

    /**
     * Each evaluation of the query calls execute again and binds the id captured at creation.
     * Passing getById to Query registers its listeners where insert will notify them.
     */
    private inner class GetByIdQuery<out T : Any>(
        public val id: Int,
        mapper: (SqlCursor) -> T
    ) : Query<T>(getById, mapper) {
        public override fun execute(): SqlCursor =
                driver.executeQuery(528228603,
                """SELECT * FROM StatisticItemCommentLocal WHERE id == ?""", 1) {
            bindLong(1, id.toLong())
        }

        public override fun toString(): String = "StatisticItemComment.sq:getById"
    }

    private inner class GetByCheckItemIdQuery<out T : Any>(
        public val auditCheckItemId: String,
        mapper: (SqlCursor) -> T
    ) : Query<T>(getByCheckItemId, mapper) {
        /**
         * A NULL auditCheckItemId never satisfies ==, so this lookup cannot find rows whose column
         * is NULL.
         */
        public override fun execute(): SqlCursor =
                driver.executeQuery(-597279018,
                """SELECT * FROM StatisticItemCommentLocal WHERE auditCheckItemId == ?""", 1) {
            bindString(1, auditCheckItemId)
        }

        public override fun toString(): String = "StatisticItemComment.sq:getByCheckItemId"
    }

    private inner class GetByStatisticItemIdQuery<out T : Any>(
        public val statisticItemId: Int,
        mapper: (SqlCursor) -> T
    ) : Query<T>(getByStatisticItemId, mapper) {
        /**
         * statisticItemId is widened to Long for binding; the mapper narrows the stored values
         * back to Int.
         */
        public override fun execute(): SqlCursor =
                driver.executeQuery(630549790,
                """SELECT * FROM StatisticItemCommentLocal WHERE statisticItemId == ?""", 1) {
            bindLong(1, statisticItemId.toLong())
        }

        /**
         * The label names the source .sq file and query, which makes logs and debugging output
         * readable.
         */
        public override fun toString(): String = "StatisticItemComment.sq:getByStatisticItemId"
    }
}
