/*
 * Reads and writes rows of CheckItemCommentLocal through a SqlDriver and turns each cursor row
 * into either a caller-chosen type or a CheckItemCommentLocal. Each read returns a Query tied to
 * one of four listener lists. Each write runs one SQL statement and then calls notifyQueries with
 * the lists whose results it may have changed, so observed queries run again. The typed overloads
 * delegate to the generic mapper overloads, which read columns by position 0 to 6, so the table's
 * SELECT * column order must match the mapper's argument order.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.CheckItemCommentLocal
import com.dalnotec.scmsdk.db.siteaudit.CheckItemCommentQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class CheckItemCommentQueriesImpl(
  private val database: ScmSdkDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), CheckItemCommentQueries {
  /**
   * Holds the Query objects now observing getAll results. A copy-on-write list lets notification
   * iterate over it while listeners are added or removed.
   */
  internal val getAll: MutableList<Query<*>> = copyOnWriteList()

  internal val getById: MutableList<Query<*>> = copyOnWriteList()

  internal val getCommentsByCheckItemId: MutableList<Query<*>> = copyOnWriteList()

  internal val lastInsertRowId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position: 0 is id, and 4 and 6 may be NULL. The other columns use !!, so a
   * NULL there throws NullPointerException. Column 5 is true only when it is exactly 1, so a
   * stored 2 would map to false.
   */
  override fun <T : Any> getAll(mapper: (
    id: Int,
    auditCheckItemId: String,
    date: String,
    userName: String,
    description: String?,
    isPersistent: Boolean,
    serverId: Int?
  ) -> T): Query<T> = Query(258314421, getAll, driver, "CheckItemComment.sq", "getAll", "SELECT * FROM CheckItemCommentLocal", { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)?.toInt()
    )
  })

  /**
   * Passes the CheckItemCommentLocal constructor as the mapper, so its parameter order must match
   * the mapper's seven arguments.
   */
  override fun getAll(): Query<CheckItemCommentLocal> = getAll { id, auditCheckItemId, date, userName, description, isPersistent, serverId ->
    CheckItemCommentLocal(id, auditCheckItemId, date, userName, description, isPersistent, serverId)
  }

  /**
   * Builds a GetByIdQuery rather than a plain Query, so the bound id is kept with the query and
   * applied again on every execute.
   */
  override fun <T : Any> getById(id: Int, mapper: (
    id: Int,
    auditCheckItemId: String,
    date: String,
    userName: String,
    description: String?,
    isPersistent: Boolean,
    serverId: Int?
  ) -> T): Query<T> = GetByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)?.toInt()
    )
  }

  override fun getById(id: Int): Query<CheckItemCommentLocal> = getById(id) { id_, auditCheckItemId, date, userName, description, isPersistent, serverId ->
    CheckItemCommentLocal(id_, auditCheckItemId, date, userName, description, isPersistent, serverId)
  }

  override fun <T : Any> getCommentsByCheckItemId(auditCheckItemId: String, mapper: (
    id: Int,
    auditCheckItemId: String,
    date: String,
    userName: String,
    description: String?,
    isPersistent: Boolean,
    serverId: Int?
  ) -> T): Query<T> = GetCommentsByCheckItemIdQuery(auditCheckItemId) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)?.toInt()
    )
  }

  override fun getCommentsByCheckItemId(auditCheckItemId: String): Query<CheckItemCommentLocal> =
      getCommentsByCheckItemId(auditCheckItemId) { id, auditCheckItemId_, date, userName, description, isPersistent, serverId ->
    CheckItemCommentLocal(id, auditCheckItemId_, date, userName, description, isPersistent, serverId)
  }

  /**
   * Returns the rowid of the most recent successful insert on this SQLite connection. insert
   * returns Unit, so reading this query afterwards is the way to get the id that was assigned.
   */
  override fun lastInsertRowId(): Query<Long> = Query(-896559652, lastInsertRowId, driver, "CheckItemComment.sq", "lastInsertRowId", "SELECT last_insert_rowid()", { cursor ->
    cursor.getLong(0)!!
  })

  override fun insert(
    auditCheckItemId: String,
    date: String,
    userName: String,
    description: String?,
    isPersistent: Boolean
  ) {
    // With INSERT OR REPLACE, a row that conflicts on a unique or primary key replaces the old row
    // instead of failing. id is not bound, so SQLite assigns it, and serverId is not set by this
    // statement.
    driver.execute(323889411, """
        |INSERT OR REPLACE INTO CheckItemCommentLocal(auditCheckItemId, date, userName, description, isPersistent)
        |VALUES (?, ?, ?, ?, ?)
        """.trimMargin(), 5) {
          bindString(1, auditCheckItemId)
          bindString(2, date)
          bindString(3, userName)
          bindString(4, description)
          // Booleans are stored as 1 or 0, which matches the == 1L check in the mappers.
          bindLong(5, if (isPersistent) 1L else 0L)
        }
    // Every cached read of this table can change after an insert, so listeners of getById,
    // getCommentsByCheckItemId and getAll are told to run again.
    notifyQueries(323889411, {database.checkItemCommentQueries.getById + database.checkItemCommentQueries.getCommentsByCheckItemId + database.checkItemCommentQueries.getAll})
  }

  override fun insertFromIssues(
    serverId: Int?,
    auditCheckItemId: String,
    date: String,
    userName: String,
    description: String?,
    isPersistent: Boolean
  ) {
    driver.execute(259091559, """
        |INSERT OR REPLACE INTO CheckItemCommentLocal(serverId, auditCheckItemId, date, userName, description, isPersistent)
        |VALUES (?, ?, ?, ?, ?, ?)
        """.trimMargin(), 6) {
          // A null serverId binds SQL NULL, and cursor.getLong(6)?.toInt() reads it back as null.
          bindLong(1, serverId?.toLong())
          bindString(2, auditCheckItemId)
          bindString(3, date)
          bindString(4, userName)
          bindString(5, description)
          bindLong(6, if (isPersistent) 1L else 0L)
        }
    notifyQueries(259091559, {database.checkItemCommentQueries.getById + database.checkItemCommentQueries.getCommentsByCheckItemId + database.checkItemCommentQueries.getAll})
  }

  override fun update(
    description: String?,
    isPersistent: Boolean,
    id: Int
  ) {
    // Only description and isPersistent change. An id with no matching row updates zero rows and
    // raises no error.
    driver.execute(668835603, """
        |UPDATE CheckItemCommentLocal
        |SET description = ?, isPersistent = ?
        |WHERE id == ?
        """.trimMargin(), 3) {
          bindString(1, description)
          bindLong(2, if (isPersistent) 1L else 0L)
          bindLong(3, id.toLong())
        }
    notifyQueries(668835603, {database.checkItemCommentQueries.getById + database.checkItemCommentQueries.getCommentsByCheckItemId + database.checkItemCommentQueries.getAll})
  }

  override fun deleteById(id: Int) {
    driver.execute(770881895, """DELETE FROM CheckItemCommentLocal WHERE id == ?""", 1) {
          bindLong(1, id.toLong())
        }
    // Besides this class's three lists, this also notifies commentAttachmentQueries listeners, so
    // attachment queries being observed run again after a comment is removed.
    notifyQueries(770881895, {database.commentAttachmentQueries.getAttachmentsByCommentId + database.commentAttachmentQueries.getAll + database.checkItemCommentQueries.getById + database.checkItemCommentQueries.getCommentsByCheckItemId + database.commentAttachmentQueries.getUnpostedAttachmentsByCommentId + database.checkItemCommentQueries.getAll + database.commentAttachmentQueries.getById})
  }

  /**
   * Keeps the id it was built with. Each execute runs the SELECT again with that id, so results
   * fetched after notifyQueries reflect the current rows. Passing getById to the Query constructor
   * ties it to that listener list.
   */
  private inner class GetByIdQuery<out T : Any>(public val id: Int, mapper: (SqlCursor) -> T) : Query<T>(getById, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-582146242, """SELECT * FROM CheckItemCommentLocal WHERE id == ?""", 1) {
      bindLong(1, id.toLong())
    }

    override fun toString(): String = "CheckItemComment.sq:getById"
  }

  /**
   * Works like GetByIdQuery, but binds auditCheckItemId as a string and returns every comment for
   * that check item, zero or more rows.
   */
  private inner class GetCommentsByCheckItemIdQuery<out T : Any>(public val auditCheckItemId: String,
      mapper: (SqlCursor) -> T) : Query<T>(getCommentsByCheckItemId, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-15081889, """SELECT * FROM CheckItemCommentLocal WHERE auditCheckItemId == ?""", 1) {
      bindString(1, auditCheckItemId)
    }

    override fun toString(): String = "CheckItemComment.sq:getCommentsByCheckItemId"
  }
}
