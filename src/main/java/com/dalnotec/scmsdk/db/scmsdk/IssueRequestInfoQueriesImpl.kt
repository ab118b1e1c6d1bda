/*
 * Stores and reads issue-request rows of SiteAuditWorkOrderIssueRequestInfoLocal for a work order
 * template through a SQLDelight SqlDriver. A read wraps the SELECT in a Query whose listeners sit
 * in getByWorkOrderTemplateId. The insert then notifies that list so live results reload.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.IssueRequestInfoQueries
import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.SiteAuditWorkOrderIssueRequestInfoLocal
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class IssueRequestInfoQueriesImpl(
  private val database: ScmSdkDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), IssueRequestInfoQueries {
  /**
   * Shared by every query built below. notifyQueries reads it from the database's
   * issueRequestInfoQueries instance.
   */
  internal val getByWorkOrderTemplateId: MutableList<Query<*>> = copyOnWriteList()

  override fun getByWorkOrderTemplateId(workOrderTemplateId: Int) :
      Query<SiteAuditWorkOrderIssueRequestInfoLocal> =
      getByWorkOrderTemplateId(workOrderTemplateId) { localId, workOrderTemplateId_, areaId,
          problemType, equipmentType, extendedAreaName ->
    SiteAuditWorkOrderIssueRequestInfoLocal(localId, workOrderTemplateId_, areaId, problemType, equipmentType,
        extendedAreaName)
  }

  /**
   * Reads columns 0–2 as Long and 3–5 as String by position. Any NULL column fails at its !!, and
   * ids beyond Int range are truncated by toInt.
   */
  override fun <T : Any> getByWorkOrderTemplateId(workOrderTemplateId: Int, mapper: (
      localId: Int,
      workOrderTemplateId: Int,
      areaId: Int,
      problemType: String,
      equipmentType: String,
      extendedAreaName: String
  ) -> T): Query<T> = GetByWorkOrderTemplateIdQuery(workOrderTemplateId) { cursor ->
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
   * A conflicting row is replaced, not kept. Rows sharing a workOrderTemplateId accumulate unless
   * they clash on a unique key.
   */
  override fun insert(
    id: Int?,
    workOrderTemplateId: Int,
    areaId: Int,
    problemType: String,
    equipmentType: String,
    extendedAreaName: String
  ) {
    driver.execute(775656346,
        """INSERT OR REPLACE INTO SiteAuditWorkOrderIssueRequestInfoLocal VALUES (?, ?, ?, ?, ?, ?)""", 6) {
          bindLong(1, id?.toLong())
          bindLong(2, workOrderTemplateId.toLong())
          bindLong(3, areaId.toLong())
          bindString(4, problemType)
          bindString(5, equipmentType)
          bindString(6, extendedAreaName)
        }
    notifyQueries(775656346) {
        database.issueRequestInfoQueries.getByWorkOrderTemplateId
    }
  }

  private inner class GetByWorkOrderTemplateIdQuery<out T : Any>(
    public val workOrderTemplateId: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getByWorkOrderTemplateId, mapper) {
    /**
     * Binds the captured template id to the single placeholder each time results are fetched.
     */
    override fun execute(): SqlCursor = driver.executeQuery(202713318,
        """SELECT * FROM SiteAuditWorkOrderIssueRequestInfoLocal WHERE workOrderTemplateId == ?""",
        1) {
      bindLong(1, workOrderTemplateId.toLong())
    }

    override fun toString(): String = "IssueRequestInfo.sq:getByWorkOrderTemplateId"
  }
}
