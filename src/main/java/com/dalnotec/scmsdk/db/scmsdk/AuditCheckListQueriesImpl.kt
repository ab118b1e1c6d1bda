/*
 * Reads and writes rows of the AuditCheckListLocal table through a SQLDelight SqlDriver. The read
 * methods return Query objects: execute runs a SELECT, and a mapper turns each cursor row into a
 * caller-chosen type or into AuditCheckListLocal. Each Query registers in one of the two listener
 * lists below. Each write method runs one statement, then calls notifyQueries with the same
 * integer identifier and the listener lists of every query here or in sibling query classes,
 * reached through database, whose results may have changed, so those queries re-run.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.AuditCheckListLocal
import com.dalnotec.scmsdk.db.siteaudit.AuditCheckListQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class AuditCheckListQueriesImpl(
  private val database: ScmSdkDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), AuditCheckListQueries {
  /**
   * Holds the live getById queries; every write method in this class notifies this list.
   * Copy-on-write lets notification iterate while queries subscribe or unsubscribe.
   */
  internal val getById: MutableList<Query<*>> = copyOnWriteList()

  internal val getItemsByAuditAreaId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position 0 to 6, so the mapper's parameter order must match the table's
   * column order, and the !! asserts that each column is non-null. An integer column becomes true
   * only when it equals 1, so 0 or 2 both give false. Longs are narrowed with toInt.
   */
  override fun <T : Any> getById(checkListId: String, mapper: (
    checkListId: String,
    auditAreaId: String,
    name: String,
    isUnlisted: Boolean,
    isDone: Boolean,
    sortOrder: Int,
    itemCount: Int
  ) -> T): Query<T> = GetByIdQuery(checkListId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!! == 1L,
      cursor.getLong(4)!! == 1L,
      cursor.getLong(5)!!.toInt(),
      cursor.getLong(6)!!.toInt()
    )
  }

  /**
   * The default mapping passes the seven decoded values straight into AuditCheckListLocal in the
   * same order.
   */
  override fun getById(checkListId: String): Query<AuditCheckListLocal> = getById(checkListId) {
      checkListId: String, auditAreaId: String, name: String, isUnlisted: Boolean, isDone: Boolean,
      sortOrder: Int, itemCount: Int ->
    AuditCheckListLocal(checkListId, auditAreaId, name, isUnlisted, isDone, sortOrder, itemCount)
  }

  /**
   * Decodes rows the same way as getById, but the result can hold many rows, with one mapped value
   * per row.
   */
  override fun <T : Any> getItemsByAuditAreaId(auditAreaId: String, mapper: (
    checkListId: String,
    auditAreaId: String,
    name: String,
    isUnlisted: Boolean,
    isDone: Boolean,
    sortOrder: Int,
    itemCount: Int
  ) -> T): Query<T> = GetItemsByAuditAreaIdQuery(auditAreaId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!! == 1L,
      cursor.getLong(4)!! == 1L,
      cursor.getLong(5)!!.toInt(),
      cursor.getLong(6)!!.toInt()
    )
  }

  override fun getItemsByAuditAreaId(auditAreaId: String): Query<AuditCheckListLocal> =
      getItemsByAuditAreaId(auditAreaId) {
      checkListId: String, auditAreaId: String, name: String, isUnlisted: Boolean, isDone: Boolean,
      sortOrder: Int, itemCount: Int ->
    AuditCheckListLocal(checkListId, auditAreaId, name, isUnlisted, isDone, sortOrder, itemCount)
  }

  /**
   * INSERT OR REPLACE overwrites a row that collides on a unique key instead of failing. Booleans
   * are written as 1 or 0, which fits the reader's == 1L test.
   */
  override fun insert(local: AuditCheckListLocal) {
    driver.execute(-647885622, """INSERT OR REPLACE INTO AuditCheckListLocal VALUES (?, ?, ?, ?, ?, ?, ?)""", 7) {
          // Placeholders are 1-based, and each post-increment moves to the next one, so the last
          // bind lands on placeholder 7.
          var parameterIndex = 1
          bindString(parameterIndex++, local.checkListId)
          bindString(parameterIndex++, local.auditAreaId)
          bindString(parameterIndex++, local.name)
          bindLong(parameterIndex++, if (local.isCustom) 1L else 0L)
          bindLong(parameterIndex++, if (local.isUnlisted) 1L else 0L)
          bindLong(parameterIndex++, local.sortOrder.toLong())
          bindLong(parameterIndex, local.serverId.toLong())
        }
    // Runs after the statement, so listeners re-query fresh data. The lists are joined inside a
    // lambda and read when notification happens.
    notifyQueries(-647885622, { database.auditCheckListQueries.getItemsByAuditAreaId + database.auditAreaQueries.getAreaWithCheckList + database.auditInfoQueries.auditInfoWithItemsCount + database.auditCheckListQueries.getById + database.auditInfoQueries.auditInfoWithItemsCountByUserId + database.workOrderTemplateQueries.getByAuditId })
  }

  override fun deleteById(checkListId: String) {
    driver.execute(1011966382, """DELETE FROM AuditCheckListLocal WHERE checkListId == ?""", 1) {
          bindString(1, checkListId)
        }
    // Besides the lists that the updates notify, deletion also notifies three check-item query
    // lists.
    notifyQueries(1011966382, { database.auditCheckListQueries.getItemsByAuditAreaId + database.auditAreaQueries.getAreaWithCheckList + database.auditCheckItemQueries.getAllItemsByAuditCheckListId + database.auditInfoQueries.auditInfoWithItemsCount + database.auditCheckListQueries.getById + database.auditCheckItemQueries.getItemsByAuditCheckListId + database.auditCheckItemQueries.getById + database.auditInfoQueries.auditInfoWithItemsCountByUserId + database.workOrderTemplateQueries.getByAuditId })
  }

  /**
   * Binds name first and the id second, in placeholder order. An unmatched id changes no row, but
   * notification still fires.
   */
  override fun updateName(name: String, checkListId: String) {
    driver.execute(-1048218491, """
        |UPDATE AuditCheckListLocal
        |SET name = ?
        |WHERE checkListId = ?
        """.trimMargin(), 2) {
          bindString(1, name)
          bindString(2, checkListId)
        }
    notifyQueries(-1048218491, { database.auditCheckListQueries.getItemsByAuditAreaId + database.auditAreaQueries.getAreaWithCheckList + database.auditInfoQueries.auditInfoWithItemsCount + database.auditCheckListQueries.getById + database.auditInfoQueries.auditInfoWithItemsCountByUserId + database.workOrderTemplateQueries.getByAuditId })
  }

  override fun setUnlist(isUnlisted: Boolean, checkListId: String) {
    driver.execute(1447973384, """
        |UPDATE AuditCheckListLocal
        |SET isUnlisted = ?
        |WHERE checkListId = ?
        """.trimMargin(), 2) {
          // Stored as 1 or 0 so that reads decode it with == 1L.
          bindLong(1, if (isUnlisted) 1L else 0L)
          bindString(2, checkListId)
        }
    notifyQueries(1447973384, { database.auditCheckListQueries.getItemsByAuditAreaId + database.auditAreaQueries.getAreaWithCheckList + database.auditInfoQueries.auditInfoWithItemsCount + database.auditCheckListQueries.getById + database.auditInfoQueries.auditInfoWithItemsCountByUserId + database.workOrderTemplateQueries.getByAuditId })
  }

  /**
   * Bound to one checkListId. LIMIT 1 returns at most one row, so an unknown id gives an empty
   * result. The query registers in getById so that writes here trigger a re-run.
   */
  private inner class GetByIdQuery<out T : Any>(
    val checkListId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getById, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-642401193, """SELECT * FROM AuditCheckListLocal WHERE checkListId == ? LIMIT 1""", 1) {
          bindString(1, checkListId)
        }

    /**
     * A fixed label naming the source file and query, so the object is identifiable when printed.
     */
    override fun toString(): String = "AuditCheckList.sq:getById"
  }

  private inner class GetItemsByAuditAreaIdQuery<out T : Any>(
    val auditAreaId: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getItemsByAuditAreaId, mapper) {
    /**
     * There is no ORDER BY, so sortOrder is not applied and row order is whatever SQLite returns.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-2068732591, """SELECT * FROM AuditCheckListLocal WHERE auditAreaId == ?""", 1) {
          bindString(1, auditAreaId)
        }

    override fun toString(): String = "AuditCheckList.sq:getItemsByAuditAreaId"
  }
}
