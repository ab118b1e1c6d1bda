/*
 * Reads and writes rows of the StatisticItemCommentAttachmentLocal table through a SqlDriver. Each
 * read method wraps its SQL in an inner Query subclass that registers in one of two listener
 * lists, and a caller-supplied mapper turns each cursor row into a result. insert writes a row,
 * then notifies both lists so that any query built from either read method runs again.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.statisticitem.StatisticItemCommentAttachmentLocal
import com.dalnotec.scmsdk.db.siteaudit.statisticitem.StatisticItemCommentAttachmentQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class StatisticItemCommentAttachmentQueriesImpl(
  private val database: ScmSdkDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver),
    StatisticItemCommentAttachmentQueries {
  /**
   * Registry of getById query objects: each Query adds itself through the list passed to its
   * constructor, and insert notifies every entry. A copy-on-write list lets notification iterate
   * safely while queries are added or removed.
   */
  internal val getById: MutableList<Query<*>> = copyOnWriteList()

  internal val getByCommentId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position 0 to 6 because the query selects all columns. The first six are
   * asserted non-null, and only fileName may be null. Integer columns arrive as Long and are
   * narrowed to Int.
   */
  public override fun <T : Any> getById(id: Int, mapper: (
    id: Int,
    serverId: Int,
    statisticCommentId: Int,
    remoteName: String,
    url: String,
    urlResized: String,
    fileName: String?
  ) -> T): Query<T> = GetByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)!!.toInt(),
      cursor.getLong(2)!!.toInt(),
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)
    )
  }

  public override fun getById(id: Int): Query<StatisticItemCommentAttachmentLocal> =
      getById(id) { id_, serverId, statisticCommentId, remoteName, url, urlResized, fileName ->
    StatisticItemCommentAttachmentLocal(
      id_,
      serverId,
      statisticCommentId,
      remoteName,
      url,
      urlResized,
      fileName
    )
  }

  /**
   * Uses the same column mapping as getById, but one comment id can match any number of rows, so
   * this query may yield many results.
   */
  public override fun <T : Any> getByCommentId(statisticCommentId: Int, mapper: (
    id: Int,
    serverId: Int,
    statisticCommentId: Int,
    remoteName: String,
    url: String,
    urlResized: String,
    fileName: String?
  ) -> T): Query<T> = GetByCommentIdQuery(statisticCommentId) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)!!.toInt(),
      cursor.getLong(2)!!.toInt(),
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)
    )
  }

  public override fun getByCommentId(statisticCommentId: Int):
      Query<StatisticItemCommentAttachmentLocal> = getByCommentId(statisticCommentId) { id_,
      serverId, statisticCommentId_, remoteName, url, urlResized, fileName ->
    StatisticItemCommentAttachmentLocal(
      id_,
      serverId,
      statisticCommentId_,
      remoteName,
      url,
      urlResized,
      fileName
    )
  }

  /**
   * The VALUES clause names no columns, so the seven bindings must follow the table's column
   * order. INSERT OR REPLACE overwrites a row that conflicts on a unique key instead of failing.
   */
  public override fun insert(`local`: StatisticItemCommentAttachmentLocal) {
    driver.execute(462986857,
        """INSERT OR REPLACE INTO StatisticItemCommentAttachmentLocal VALUES (?, ?, ?, ?, ?, ?, ?)""",
        7) {
          bindLong(1, local.id.toLong())
          bindLong(2, local.serverId.toLong())
          bindLong(3, local.statisticCommentId.toLong())
          bindString(4, local.remoteName)
          bindString(5, local.url)
          bindString(6, local.urlResized)
          bindString(7, local.fileName)
        }
    // Both read lists are notified because an inserted or replaced row can change the result of
    // either lookup.
    notifyQueries(462986857, {
        database.statisticItemCommentAttachmentQueries.getById +
        database.statisticItemCommentAttachmentQueries.getByCommentId
    })
  }

  private inner class GetByIdQuery<out T : Any>(
    public val id: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getById, mapper) {
    /**
     * execute runs again each time results are fetched, binding the id captured when the query was
     * built.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-565092712,
        """SELECT * FROM StatisticItemCommentAttachmentLocal WHERE id == ?""", 1) {
          bindLong(1, id.toLong())
        }

    public override fun toString(): String = "StatisticItemCommentAttachment.sq:getById"
  }

  private inner class GetByCommentIdQuery<out T : Any>(
    public val statisticCommentId: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getByCommentId, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(865620925,
        """SELECT * FROM StatisticItemCommentAttachmentLocal WHERE statisticCommentId == ?""", 1) {
          bindLong(1, statisticCommentId.toLong())
        }

    public override fun toString(): String =
        "StatisticItemCommentAttachment.sq:getByCommentId"
  }
}
