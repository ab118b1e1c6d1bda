/*
 * Stores and reads approval-code name/value rows for a work order template through SQLDelight.
 * Reads return a Query that registers in a shared listener list and runs its SELECT each time it
 * is executed. Insert and update write through the driver, then notify that list so live queries
 * re-run.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.AdditionalApprovalCodeQueries
import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.SiteAuditAdditionalApprovalCodeLocal
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class AdditionalApprovalCodeQueriesImpl(
  private val database: ScmSdkDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), AdditionalApprovalCodeQueries {
  /**
   * Listeners of every live getByWorkOrderTemplateId query. Insert and update notify the list
   * reached through database.additionalApprovalCodeQueries.
   */
  internal val getByWorkOrderTemplateId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position from SELECT *, so this depends on table column order. A NULL in
   * any column throws at the !!. The template id is narrowed from Long to Int.
   */
  override fun <T : Any> getByWorkOrderTemplateId(workOrderTemplateId: Int, mapper: (
    id: Long,
    workOrderTemplateId: Int,
    name: String,
    `value`: String
  ) -> T): Query<T> = GetByWorkOrderTemplateIdQuery(workOrderTemplateId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!.toInt(),
      cursor.getString(2)!!,
      cursor.getString(3)!!
    )
  }

  override fun getByWorkOrderTemplateId(workOrderTemplateId: Int): Query<SiteAuditAdditionalApprovalCodeLocal>
      = getByWorkOrderTemplateId(workOrderTemplateId) { id, workOrderTemplateId_, name, value ->
    SiteAuditAdditionalApprovalCodeLocal(
      id,
      workOrderTemplateId_,
      name,
      value
    )
  }

  override fun insert(
    id: Long?,
    workOrderTemplateId: Int,
    name: String,
    `value`: String
  ) {
    // On a unique-key clash, OR REPLACE swaps the old row out instead of failing.
    driver.execute(-1_443_932_179, """INSERT OR REPLACE INTO SiteAuditAdditionalApprovalCodeLocal VALUES (?, ?, ?, ?)""",
        4) {
      bindLong(1, id)
      bindLong(2, workOrderTemplateId.toLong())
      bindString(3, name)
      bindString(4, value)
    }
    notifyQueries(-1_443_932_179, {database.additionalApprovalCodeQueries.getByWorkOrderTemplateId})
  }

  override fun update(
    value: String,
    workOrderTemplateId: Int,
    name: String
  ) {
    // Only rows matching both template id and name change. If none match, nothing is written, but
    // listeners are still notified.
    driver.execute(-1_098_985_987, """
        |UPDATE SiteAuditAdditionalApprovalCodeLocal
        |SET value = ?
        |WHERE workOrderTemplateId == ? AND name == ?
        """.trimMargin(), 3) {
      bindString(1, value)
      bindLong(2, workOrderTemplateId.toLong())
      bindString(3, name)
    }
    notifyQueries(-1_098_985_987, {database.additionalApprovalCodeQueries.getByWorkOrderTemplateId})
  }

  private inner class GetByWorkOrderTemplateIdQuery<out T : Any>(
    val workOrderTemplateId: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getByWorkOrderTemplateId, mapper) {
    /**
     * Runs each time the query executes, so results reflect the latest writes.
     */
    override fun execute(): SqlCursor =
        driver.executeQuery(1_109_237_369, """SELECT * FROM SiteAuditAdditionalApprovalCodeLocal WHERE workOrderTemplateId == ?""",
        1) {
      bindLong(1, workOrderTemplateId.toLong())
    }

    override fun toString(): String = "AdditionalApprovalCode.sq:getByWorkOrderTemplateId"
  }
}
