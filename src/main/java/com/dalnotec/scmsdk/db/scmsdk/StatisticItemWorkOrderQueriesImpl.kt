/*
 * Reads and writes StatisticItemWorkOrderLocal rows through a SqlDriver using SQLDelight. Each
 * lookup returns a Query that runs its SELECT when executed and turns every cursor row into a
 * value through a mapper the caller supplies. The overloads without a mapper build
 * StatisticItemWorkOrderLocal directly. Each Query registers in one of three copy-on-write
 * listener lists, and insert notifies all three after writing, so observers of any lookup re-run.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.statisticitem.StatisticItemWorkOrderLocal
import com.dalnotec.scmsdk.db.siteaudit.statisticitem.StatisticItemWorkOrderQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class StatisticItemWorkOrderQueriesImpl(
  private val database: ScmSdkDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), StatisticItemWorkOrderQueries {
  /**
   * Listeners of live getById queries. The list is copy-on-write so notification can iterate it
   * while queries are added or removed.
   */
  internal val getById: MutableList<Query<*>> = copyOnWriteList()

  internal val getByCheckItemId: MutableList<Query<*>> = copyOnWriteList()

  internal val getByStatisticItemId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position, so SELECT * must return id, serverId, statisticItemId,
   * auditCheckItemId, description, priority, scheduleDate and problemCode in that order. A NULL
   * column throws on !!, and toInt keeps only the low 32 bits, so a stored 4294967297 comes back
   * as 1.
   */
  override fun <T : Any> getById(id: Int, mapper: (
    id: Int,
    serverId: Int,
    statisticItemId: Int,
    auditCheckItemId: String,
    description: String,
    priority: String,
    scheduleDate: String,
    problemCode: String
  ) -> T): Query<T> = GetByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)!!.toInt(),
      cursor.getLong(2)!!.toInt(),
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!
    )
  }

  /**
   * Passes the row type's constructor as the mapper, so callers get StatisticItemWorkOrderLocal
   * without writing a lambda.
   */
  override fun getById(id: Int): Query<StatisticItemWorkOrderLocal> = getById(id) { id_, serverId, statisticItemId, auditCheckItemId, description, priority, scheduleDate, problemCode ->
    StatisticItemWorkOrderLocal(
      id_,
      serverId,
      statisticItemId,
      auditCheckItemId,
      description,
      priority,
      scheduleDate,
      problemCode
    )
  }

  /**
   * Same positional column mapping and null and overflow behaviour as getById; only the filter
   * column differs.
   */
  override fun <T : Any> getByCheckItemId(auditCheckItemId: String, mapper: (
    id: Int,
    serverId: Int,
    statisticItemId: Int,
    auditCheckItemId: String,
    description: String,
    priority: String,
    scheduleDate: String,
    problemCode: String
  ) -> T): Query<T> = GetByCheckItemIdQuery(auditCheckItemId) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)!!.toInt(),
      cursor.getLong(2)!!.toInt(),
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!
    )
  }

  override fun getByCheckItemId(auditCheckItemId: String): Query<StatisticItemWorkOrderLocal>
      = getByCheckItemId(auditCheckItemId) { id_, serverId, statisticItemId, auditCheckItemId_, description, priority, scheduleDate, problemCode ->
    StatisticItemWorkOrderLocal(
      id_,
      serverId,
      statisticItemId,
      auditCheckItemId_,
      description,
      priority,
      scheduleDate,
      problemCode
    )
  }

  /**
   * Same positional mapping again, filtered on the integer statisticItemId column.
   */
  override fun <T : Any> getByStatisticItemId(statisticItemId: Int, mapper: (
    id: Int,
    serverId: Int,
    statisticItemId: Int,
    auditCheckItemId: String,
    description: String,
    priority: String,
    scheduleDate: String,
    problemCode: String
  ) -> T): Query<T> = GetByStatisticItemIdQuery(statisticItemId) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)!!.toInt(),
      cursor.getLong(2)!!.toInt(),
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!
    )
  }

  override fun getByStatisticItemId(statisticItemId: Int): Query<StatisticItemWorkOrderLocal>
      = getByStatisticItemId(statisticItemId) { id, serverId_, statisticItemId, auditCheckItemId, description, priority, scheduleDate, problemCode ->
    StatisticItemWorkOrderLocal(
      id,
      serverId_,
      statisticItemId,
      auditCheckItemId,
      description,
      priority,
      scheduleDate,
      problemCode
    )
  }

  /**
   * INSERT OR REPLACE makes a row that conflicts with an existing key overwrite it instead of
   * failing.
   */
  override fun insert(StatisticItemWorkOrderLocal: StatisticItemWorkOrderLocal) {
    driver.execute(-637599100, """INSERT OR REPLACE INTO StatisticItemWorkOrderLocal VALUES (?, ?, ?, ?, ?, ?, ?, ?)""", 8,
        StatisticItemWorkOrderQueriesImplInsertClosure(StatisticItemWorkOrderLocal))
    // All three listener lists are notified because the written row may match any of the lookups.
    // A list left out here would leave its live queries showing stale results.
    notifyQueries(-637599100, {database.statisticItemWorkOrderQueries.getByCheckItemId +
        database.statisticItemWorkOrderQueries.getById +
        database.statisticItemWorkOrderQueries.getByStatisticItemId})
  }

  /**
   * Holds the filter value so each re-execution after a notification binds the same id and reads
   * current rows.
   */
  private inner class GetByIdQuery<out T : Any>(
    val id: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getById, mapper) {
    /**
     * The single placeholder is bound at index 1, and SQLite parameter indexes start at 1.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-323519011, """SELECT * FROM StatisticItemWorkOrderLocal WHERE id == ?""", 1) {
      bindLong(1, id.toLong())
    }

    override fun toString(): String = "StatisticItemWorkOrder.sq:getById"
  }

  private inner class GetByCheckItemIdQuery<out T : Any>(
    val auditCheckItemId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getByCheckItemId, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-821542860, """SELECT * FROM StatisticItemWorkOrderLocal WHERE auditCheckItemId == ?""", 1) {
      bindString(1, auditCheckItemId)
    }

    override fun toString(): String = "StatisticItemWorkOrder.sq:getByCheckItemId"
  }

  private inner class GetByStatisticItemIdQuery<out T : Any>(
    val statisticItemId: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getByStatisticItemId, mapper) {
    /**
     * statisticItemId is widened to Long for binding, and SQLite integers are 64-bit, so no value
     * is lost on the way in.
     */
    override fun execute(): SqlCursor = driver.executeQuery(175869820, """SELECT * FROM StatisticItemWorkOrderLocal WHERE statisticItemId == ?""", 1) {
      bindLong(1, statisticItemId.toLong())
    }

    override fun toString(): String = "StatisticItemWorkOrder.sq:getByStatisticItemId"
  }
}
