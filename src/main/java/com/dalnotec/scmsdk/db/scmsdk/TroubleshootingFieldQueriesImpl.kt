/*
 * Reads and writes troubleshooting field rows in the SiteAuditWorkOrderTroubleshootingFieldLocal
 * table through a SqlDriver. A lookup by work order template id returns a Query that is registered
 * in the getByWorkOrderTemplateId listener list. insert writes a row and then notifies that list
 * so the registered queries can re-run. Cursor columns are mapped by position through a
 * caller-supplied mapper, and the one-argument overload feeds that mapper into the row class.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.SiteAuditWorkOrderTroubleshootingFieldLocal
import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.TroubleshootingFieldQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class TroubleshootingFieldQueriesImpl(
  private val database: ScmSdkDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), TroubleshootingFieldQueries {
  /**
   * Listener list shared by every query from the lookup; insert reaches it through
   * database.troubleshootingFieldQueries.
   */
  internal val getByWorkOrderTemplateId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position 0 to 3, so their order must match the table's. A NULL in any
   * column throws via !!. Column 1 is narrowed from Long with toInt, so a value beyond Int range
   * wraps.
   */
  public override fun <T : Any> getByWorkOrderTemplateId(workOrderTemplateId: Int, mapper:
      (id: Long, workOrderTemplateId: Int, name: String, value: String) -> T): Query<T> =
      GetByWorkOrderTemplateIdQuery(workOrderTemplateId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!.toInt(),
      cursor.getString(2)!!,
      cursor.getString(3)!!
    )
  }

  public override fun getByWorkOrderTemplateId(workOrderTemplateId: Int):
      Query<SiteAuditWorkOrderTroubleshootingFieldLocal> =
      getByWorkOrderTemplateId(workOrderTemplateId) { id, workOrderTemplateId_, name, value ->
    SiteAuditWorkOrderTroubleshootingFieldLocal(
      id,
      workOrderTemplateId_,
      name,
      value
    )
  }

  public override fun insert(
    id: Long?,
    workOrderTemplateId: Int,
    name: String,
    value: String
  ) {
    // INSERT OR REPLACE replaces a row that conflicts on a unique key instead of failing; a null
    // id binds SQL NULL.
    driver.execute(169682582,
        """INSERT OR REPLACE INTO SiteAuditWorkOrderTroubleshootingFieldLocal VALUES (?, ?, ?, ?)""",
        4) {
          bindLong(1, id)
          bindLong(2, workOrderTemplateId.toLong())
          bindString(3, name)
          bindString(4, value)
        }
    // Notification comes after the write so that listeners re-query and see the new row.
    notifyQueries(169682582) { database.troubleshootingFieldQueries.getByWorkOrderTemplateId }
  }

  private inner class GetByWorkOrderTemplateIdQuery<out T : Any>(
    public val workOrderTemplateId: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getByWorkOrderTemplateId, mapper) {
    /**
     * Runs the SELECT afresh on each execute, with the template id bound as parameter 1, so
     * results reflect the current table contents.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-1322355486,
        """SELECT * FROM SiteAuditWorkOrderTroubleshootingFieldLocal WHERE workOrderTemplateId == ?""",
        1) {
          bindLong(1, workOrderTemplateId.toLong())
        }

    public override fun toString(): String =
        "TroubleshootingField.sq:getByWorkOrderTemplateId"
  }
}
