/*
 * Runs the checklist template table's SQL through a SqlDriver: insert writes or replaces a row,
 * and a query object selects the rows of one audit info template. Queries register in a shared
 * listener list, which insert notifies so live queries re-read after writes.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.AuditCheckListTemplateLocal
import com.dalnotec.scmsdk.db.siteaudit.AuditCheckListTemplateQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class AuditCheckListTemplateQueriesImpl(
    private val database: ScmSdkDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), AuditCheckListTemplateQueries {
  /**
   * Listeners of every live template query; the copy-on-write list lets notification iterate while
   * queries are added or removed.
   */
  internal val getCheckListTemplatesByTemplateId: MutableList<Query<*>> =
      copyOnWriteList()

  /**
   * Maps cursor columns 0 to 3 to id, template id, name and sort order; each column is read as
   * non-null, so a null column throws.
   */
  override fun <T : Any> getCheckListTemplatesByTemplateId(auditInfoTemplateId: Int, mapper: (
    id: Int,
    auditInfoTemplateId: Int,
    name: String,
    sortOrder: Int
  ) -> T): Query<T> = GetCheckListTemplatesByTemplateIdQuery(auditInfoTemplateId) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)!!.toInt(),
      cursor.getString(2)!!,
      cursor.getLong(3)!!.toInt()
    )
  }

  override fun getCheckListTemplatesByTemplateId(auditInfoTemplateId: Int): Query<AuditCheckListTemplateLocal> = getCheckListTemplatesByTemplateId(auditInfoTemplateId) { id, auditInfoTemplateId_, name, sortOrder ->
    AuditCheckListTemplateLocal(
      id,
      auditInfoTemplateId_,
      name,
      sortOrder
    )
  }

  override fun insert(local: AuditCheckListTemplateLocal) {
    // A row that clashes on a unique key is replaced, not rejected.
    driver.execute(1_708_143_076, """INSERT OR REPLACE INTO AuditCheckListTemplateLocal VALUES (?, ?, ?, ?)""", 4) {
  bindLong(1, local.id.toLong())
  bindLong(2, local.auditInfoTemplateId.toLong())
  bindString(3, local.name)
  bindLong(4, local.sortOrder.toLong())
    }
    notifyQueries(1_708_143_076, { database.auditCheckListTemplateQueries.getCheckListTemplatesByTemplateId })
  }

  inner class GetCheckListTemplatesByTemplateIdQuery<out T : Any>(
    public val auditInfoTemplateId: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getCheckListTemplatesByTemplateId, mapper) {
    /**
     * The integer is the statement's identifier for the driver; the template id binds to the
     * single placeholder.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-141_008_502, """SELECT * FROM AuditCheckListTemplateLocal WHERE auditInfoTemplateId = ?""", 1) {
    bindLong(1, auditInfoTemplateId.toLong())
    }

    override fun toString(): String = "AuditCheckListTemplate.sq:getCheckListTemplatesByTemplateId"
  }
}
