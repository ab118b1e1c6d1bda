/*
 * Reads and writes rows of the WorkOrderAttachmentLocal table through a SQLDelight driver and
 * keeps open queries over that table up to date. Each write runs one SQL statement and then
 * notifies both lists of live queries, so every listener on either select is told to re-run. The
 * two selects are inner query classes that bind the template id when executed and hand each cursor
 * row to a mapper. The overloads without a mapper pass one that builds WorkOrderAttachmentLocal.
 * Reads are lazy: nothing touches the database until the returned Query is executed.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.WorkOrderAttachmentLocal
import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.WorkOrderAttachmentQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

/**
 * Holding the database object lets notifications reach the query lists on
 * database.workOrderAttachmentQueries. TransacterImpl lets these calls take part in the driver's
 * transactions.
 */
internal class WorkOrderAttachmentQueriesImpl(
  private val database: ScmSdkDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), WorkOrderAttachmentQueries {
  override fun insert(
    workOrderTemplateId: Int,
    woAttachmentId: String,
    name: String,
    path: String,
    remoteName: String,
    description: String,
    mimeType: String,
    isPosted: Boolean,
    url: String?,
    urlResized: String?
  ) {
    // INSERT OR REPLACE means that if the new row collides with a uniqueness constraint on the
    // table, the old row is removed and this one is stored, rather than the insert failing.
    driver.execute(1848845272, """
        |INSERT OR REPLACE INTO WorkOrderAttachmentLocal(workOrderTemplateId, woAttachmentId, name, path, remoteName, description, mimeType, isPosted, url, urlResized)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 10) {
          bindLong(1, workOrderTemplateId.toLong())
          bindString(2, woAttachmentId)
          bindString(3, name)
          bindString(4, path)
          bindString(5, remoteName)
          bindString(6, description)
          bindString(7, mimeType)
          // Booleans are stored as integers: true binds 1 and false binds 0. The unposted select's
          // isPosted == 0 filter and the mappers' == 1L check read these values back.
          bindLong(8, if (isPosted) 1L else 0L)
          // url and urlResized may be null. Binding null stores SQL NULL, and the mappers read
          // these two columns without a non-null assertion.
          bindString(9, url)
          bindString(10, urlResized)
        }
    // Every write notifies both select lists, even when the change cannot affect one of them.
    // Inside a transaction the library defers this notification until the transaction ends.
    notifyQueries(1848845272) { database.workOrderAttachmentQueries.getByWorkOrderTemplateId + database.workOrderAttachmentQueries.getUnpostedAttachmentsByWorkOrderTemplateId }
  }

  override fun updateRemoteName(remoteName: String, name: String) {
    // Matches on name, not id, so every row sharing that name gets the new remoteName. If no row
    // matches, nothing changes and no error is raised.
    driver.execute(-885422087, """
        |UPDATE WorkOrderAttachmentLocal
        |SET remoteName = ?
        |WHERE name == ?
        """.trimMargin(), 2) {
          bindString(1, remoteName)
          bindString(2, name)
        }
    notifyQueries(-885422087) { database.workOrderAttachmentQueries.getByWorkOrderTemplateId + database.workOrderAttachmentQueries.getUnpostedAttachmentsByWorkOrderTemplateId }
  }

  override fun delete(id: Int) {
    // Deleting an id that is not present changes nothing, yet listeners are still notified below.
    driver.execute(1697179338, """DELETE FROM WorkOrderAttachmentLocal WHERE id == ?""", 1) {
      bindLong(1, id.toLong())
    }
    notifyQueries(1697179338) { database.workOrderAttachmentQueries.getByWorkOrderTemplateId + database.workOrderAttachmentQueries.getUnpostedAttachmentsByWorkOrderTemplateId }
  }

  override fun deleteByWorkOrderTemplateId(workOrderTemplateId: Int) {
    driver.execute(-740554927, """DELETE FROM WorkOrderAttachmentLocal WHERE workOrderTemplateId == ?""", 1) {
          bindLong(1, workOrderTemplateId.toLong())
        }
    notifyQueries(-740554927) { database.workOrderAttachmentQueries.getByWorkOrderTemplateId + database.workOrderAttachmentQueries.getUnpostedAttachmentsByWorkOrderTemplateId }
  }

  override fun deleteByName(name: String) {
    driver.execute(-176354580, """DELETE FROM WorkOrderAttachmentLocal WHERE name == ?""", 1) {
          bindString(1, name)
        }
    notifyQueries(-176354580) { database.workOrderAttachmentQueries.getByWorkOrderTemplateId + database.workOrderAttachmentQueries.getUnpostedAttachmentsByWorkOrderTemplateId }
  }

  /**
   * Queries built by GetByWorkOrderTemplateIdQuery register here while they have listeners. The
   * copy-on-write list lets notification iterate while listeners are added or removed.
   */
  internal val getByWorkOrderTemplateId: MutableList<Query<*>> = copyOnWriteList()

  internal val getUnpostedAttachmentsByWorkOrderTemplateId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position, so this relies on SELECT * returning them in the order the
   * mapper lists. The !! calls throw if any column other than url or urlResized is NULL. isPosted
   * reads true only for 1, so a stored 0 maps to false.
   */
  override fun <T : Any> getByWorkOrderTemplateId(workOrderTemplateId: Int, mapper: (
    id: Int,
    workOrderTemplateId: Int,
    woAttachmentId: String,
    name: String,
    path: String,
    remoteName: String,
    description: String,
    mimeType: String,
    isPosted: Boolean,
    url: String?,
    urlResized: String?
  ) -> T): Query<T> = GetByWorkOrderTemplateIdQuery(workOrderTemplateId) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)!!.toInt(),
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getLong(8)!! == 1L,
      cursor.getString(9),
      cursor.getString(10)
    )
  }

  /**
   * Runs the same query as the mapper overload and builds a WorkOrderAttachmentLocal from each
   * row's eleven values.
   */
  override fun getByWorkOrderTemplateId(workOrderTemplateId: Int): Query<WorkOrderAttachmentLocal> = getByWorkOrderTemplateId(workOrderTemplateId) { id, workOrderTemplateId_, woAttachmentId, name, path, remoteName, description, mimeType, isPosted, url, urlResized ->
    WorkOrderAttachmentLocal(
      id,
      workOrderTemplateId_,
      woAttachmentId,
      name,
      path,
      remoteName,
      description,
      mimeType,
      isPosted,
      url,
      urlResized
    )
  }

  /**
   * Uses the same positional mapping as getByWorkOrderTemplateId; only the SQL filter differs.
   */
  override fun <T : Any> getUnpostedAttachmentsByWorkOrderTemplateId(workOrderTemplateId: Int, mapper: (
    id: Int,
    workOrderTemplateId: Int,
    woAttachmentId: String,
    name: String,
    path: String,
    remoteName: String,
    description: String,
    mimeType: String,
    isPosted: Boolean,
    url: String?,
    urlResized: String?
  ) -> T): Query<T> = GetUnpostedAttachmentsByWorkOrderTemplateIdQuery(workOrderTemplateId) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)!!.toInt(),
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getLong(8)!! == 1L,
      cursor.getString(9),
      cursor.getString(10)
    )
  }

  override fun getUnpostedAttachmentsByWorkOrderTemplateId(workOrderTemplateId: Int): Query<WorkOrderAttachmentLocal>
      = getUnpostedAttachmentsByWorkOrderTemplateId(workOrderTemplateId) { id, workOrderTemplateId_, woAttachmentId, name, path, remoteName, description, mimeType, isPosted, url, urlResized ->
    WorkOrderAttachmentLocal(
      id,
      workOrderTemplateId_,
      woAttachmentId,
      name,
      path,
      remoteName,
      description,
      mimeType,
      isPosted,
      url,
      urlResized
    )
  }

  /**
   * Passing the getByWorkOrderTemplateId list to Query is how the write methods' notifications
   * reach this query. The bound id is fixed at construction, so a different template needs a new
   * query.
   */
  private inner class GetByWorkOrderTemplateIdQuery<out T : Any>(public val workOrderTemplateId: Int,
      mapper: (SqlCursor) -> T) : Query<T>(getByWorkOrderTemplateId, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-2104728156, """SELECT * FROM WorkOrderAttachmentLocal WHERE workOrderTemplateId == ?""", 1) {
          bindLong(1, workOrderTemplateId.toLong())
        }

    override fun toString(): String = "WorkOrderAttachment.sq:getByWorkOrderTemplateId"
  }

  private inner class GetUnpostedAttachmentsByWorkOrderTemplateIdQuery<out T : Any>(
    public val workOrderTemplateId: Int,
    mapper: (SqlCursor) -> T) : Query<T>(getUnpostedAttachmentsByWorkOrderTemplateId, mapper) {
    /**
     * Only rows stored with isPosted false (bound as 0) match. The statement runs again on each
     * execution, so results reflect the table at that moment.
     */
    override fun execute(): SqlCursor {
        return driver.executeQuery(
            identifier = 1224803098,
            sql = """SELECT * FROM WorkOrderAttachmentLocal WHERE workOrderTemplateId == ? AND isPosted == 0""",
            parameters = 1
        ) {
          bindLong(1, workOrderTemplateId.toLong())
        }
    }
    /**
     * The returned label identifies this query by file and name in debug output.
     */
    override fun toString(): String = "WorkOrderAttachment.sq:getUnpostedAttachmentsByWorkOrderTemplateId"
  }
}
