/*
 * Reads, inserts and updates rows of SiteAuditWorkOrderContactInfoLocal, keyed by work order
 * template id, through a SQLDelight SqlDriver. Each read returns a Query built on the shared
 * getByWorkOrderTemplateId list. After every insert or update, notifyQueries walks that list so
 * that observers run the SELECT again. Inside a transaction, SQLDelight holds these notifications
 * until the transaction commits.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.ContactInfoQueries
import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.SiteAuditWorkOrderContactInfoLocal
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class ContactInfoQueriesImpl(
  private val database: ScmSdkDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), ContactInfoQueries {
  /**
   * Listener list handed to every query built below. It is copy-on-write, so listeners can be
   * added while a notification walks the list.
   */
  internal val getByWorkOrderTemplateId: MutableList<Query<*>> = copyOnWriteList()

  override fun getByWorkOrderTemplateId(workOrderTemplateId: Int): Query<SiteAuditWorkOrderContactInfoLocal> =
      getByWorkOrderTemplateId(workOrderTemplateId) { localId, workOrderTemplateId_, locationId,
          providerId, tradeName ->
    SiteAuditWorkOrderContactInfoLocal(localId, workOrderTemplateId_, locationId, providerId, tradeName)
  }

  /**
   * Columns are read by position from SELECT *, so the mapper's argument order must match the
   * table's column order. Each !! throws if the column is NULL, and toInt keeps only the low 32
   * bits of a stored Long.
   */
  override fun <T : Any> getByWorkOrderTemplateId(workOrderTemplateId: Int, mapper: (
      localId: Int,
      workOrderTemplateId: Int,
      locationId: Int,
      providerId: Int,
      tradeName: String
  ) -> T): Query<T> = GetByWorkOrderTemplateIdQuery(workOrderTemplateId) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)!!.toInt(),
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!!.toInt(),
      cursor.getString(4)!!
    )
  }

  /**
   * With OR REPLACE, a row that clashes on a unique key is deleted and replaced instead of
   * failing. A null id binds SQL NULL.
   */
  override fun insert(
    id: Int?,
    workOrderTemplateId: Int,
    locationId: Int,
    providerId: Int,
    tradeName: String
  ) {
    // The integer identifies this statement so the driver can cache its prepared form.
    // notifyQueries reuses the same number.
    driver.execute(-1258393466,
        """INSERT OR REPLACE INTO SiteAuditWorkOrderContactInfoLocal VALUES (?, ?, ?, ?, ?)""", 5) {
          bindLong(1, id?.toLong())
          bindLong(2, workOrderTemplateId.toLong())
          bindLong(3, locationId.toLong())
          bindLong(4, providerId.toLong())
          bindString(5, tradeName)
        }
    notifyQueries(-1258393466) {
        database.contactInfoQueries.getByWorkOrderTemplateId
    }
  }

  /**
   * Overwrites providerId and tradeName on every row whose workOrderTemplateId matches, which may
   * be zero rows or many.
   */
  override fun update(providerId: Int, tradeName: String, workOrderTemplateId: Int) {
    driver.execute(-913447274, """
        |UPDATE SiteAuditWorkOrderContactInfoLocal
        |SET providerId = ?,
        |tradeName = ?
        |WHERE workOrderTemplateId == ?
        """.trimMargin(), 3) {
          bindLong(1, providerId.toLong())
          bindString(2, tradeName)
          bindLong(3, workOrderTemplateId.toLong())
        }
    notifyQueries(-913447274) {
        database.contactInfoQueries.getByWorkOrderTemplateId
    }
  }

  private inner class GetByWorkOrderTemplateIdQuery<out T : Any>(
    public val workOrderTemplateId: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getByWorkOrderTemplateId, mapper) {
    /**
     * Runs again on every execute call, binding the template id captured when the query was built.
     */
    override fun execute(): SqlCursor = driver.executeQuery(728441554,
        """SELECT * FROM SiteAuditWorkOrderContactInfoLocal WHERE workOrderTemplateId == ?""", 1) {
      bindLong(1, workOrderTemplateId.toLong())
    }

    override fun toString(): String = "ContactInfo.sq:getByWorkOrderTemplateId"
  }
}
