/*
 * Stores and reads additional-field name/value rows per work order template through SQLDelight.
 * Reads return a Query tied to a listener list. Insert writes through the driver and then notifies
 * that list so live queries run their SELECT again.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.AdditionalFieldQueries
import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.SiteAuditWorkOrderAdditionalFieldLocal
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class AdditionalFieldQueriesImpl(
  private val database: ScmSdkDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), AdditionalFieldQueries {
  /**
   * Listeners of every live getByWorkOrderTemplateId query. Insert notifies the list reached
   * through database.additionalFieldQueries.
   */
  internal val getByWorkOrderTemplateId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Maps cursor columns 0–3 in table order. Any NULL column throws at the !!, and the template id
   * is narrowed from Long to Int.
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

  override fun getByWorkOrderTemplateId(workOrderTemplateId: Int): Query<SiteAuditWorkOrderAdditionalFieldLocal>
      = getByWorkOrderTemplateId(workOrderTemplateId) { id, workOrderTemplateId_, name, value ->
    SiteAuditWorkOrderAdditionalFieldLocal(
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
    // Values bind in table column order. OR REPLACE overwrites a row that clashes on a unique key
    // instead of failing.
    driver.execute(1_553_240_555, """INSERT OR REPLACE INTO SiteAuditWorkOrderAdditionalFieldLocal VALUES (?, ?, ?, ?)""",
        4) {
      bindLong(1, id)
      bindLong(2, workOrderTemplateId.toLong())
      bindString(3, name)
      bindString(4, value)
    }
    notifyQueries(1_553_240_555, {database.additionalFieldQueries.getByWorkOrderTemplateId})
  }

  private inner class GetByWorkOrderTemplateIdQuery<out T : Any>(
    val workOrderTemplateId: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getByWorkOrderTemplateId, mapper) {
    /**
     * Re-queried on every execution, so callers see rows added since the Query was built.
     */
    override fun execute(): SqlCursor =
        driver.executeQuery(1_951_634_679, """SELECT * FROM SiteAuditWorkOrderAdditionalFieldLocal WHERE workOrderTemplateId == ?""",
        1) {
      bindLong(1, workOrderTemplateId.toLong())
    }

    override fun toString(): String = "AdditionalField.sq:getByWorkOrderTemplateId"
  }
}
