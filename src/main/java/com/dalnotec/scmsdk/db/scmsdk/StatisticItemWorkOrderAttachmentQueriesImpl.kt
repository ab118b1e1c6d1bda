/*
 * Reads and writes rows of the StatisticItemWorkOrderAttachmentLocal table through a SqlDriver,
 * using SQLDelight's Query and transacter classes. A read builds a Query object that runs its
 * SELECT on execute and hands each cursor row to a mapper, which by default builds a
 * StatisticItemWorkOrderAttachmentLocal. Each Query registers in one of two lists, getById or
 * getByWorkOrderId. After insert writes a row, it notifies the queries in both lists so that their
 * listeners can re-read.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.siteaudit.statisticitem.StatisticItemWorkOrderAttachmentLocal
import com.dalnotec.scmsdk.db.siteaudit.statisticitem.StatisticItemWorkOrderAttachmentQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class StatisticItemWorkOrderAttachmentQueriesImpl(
  private val database: ScmSdkDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), StatisticItemWorkOrderAttachmentQueries {
  /**
   * Holds the GetByIdQuery instances, since each passes this list to Query's constructor; insert
   * notifies the queries in it.
   */
  internal val getById: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Does the same for GetByWorkOrderIdQuery instances.
   */
  internal val getByWorkOrderId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Reads columns by position, 0 to 6, in the order SELECT * returns them. The !! throws if a
   * non-null column holds NULL; only fileName may be null. Integer columns are read as Long and
   * narrowed with toInt.
   */
  public override fun <T : Any> getById(id: Int, mapper: (
    id: Int,
    serverId: Int,
    statisticWoId: Int,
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

  /**
   * Uses the generic overload with a mapper that builds the local model in the same column order.
   */
  public override fun getById(id: Int): Query<StatisticItemWorkOrderAttachmentLocal> = getById(id)
      { id_, serverId, statisticWoId, remoteName, url, urlResized, fileName ->
    StatisticItemWorkOrderAttachmentLocal(
      id_,
      serverId,
      statisticWoId,
      remoteName,
      url,
      urlResized,
      fileName
    )
  }

  public override fun <T : Any> getByWorkOrderId(statisticWoId: Int, mapper: (
    id: Int,
    serverId: Int,
    statisticWoId: Int,
    remoteName: String,
    url: String,
    urlResized: String,
    fileName: String?
  ) -> T): Query<T> = GetByWorkOrderIdQuery(statisticWoId) { cursor ->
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

  public override fun getByWorkOrderId(statisticWoId: Int):
      Query<StatisticItemWorkOrderAttachmentLocal> = getByWorkOrderId(statisticWoId)
      { id, serverId, statisticWoId_, remoteName, url, urlResized, fileName ->
    StatisticItemWorkOrderAttachmentLocal(
      id,
      serverId,
      statisticWoId_,
      remoteName,
      url,
      urlResized,
      fileName
    )
  }

  /**
   * With OR REPLACE, a row that conflicts with the new one is replaced instead of failing the
   * insert. A null fileName is bound as NULL.
   */
  public override fun insert(local: StatisticItemWorkOrderAttachmentLocal) {
    driver.execute(238723015,
        """INSERT OR REPLACE INTO StatisticItemWorkOrderAttachmentLocal VALUES (?, ?, ?, ?, ?, ?, ?)""",
        7) {
          bindLong(1, local.id.toLong())
          bindLong(2, local.serverId.toLong())
          bindLong(3, local.statisticWoId.toLong())
          bindString(4, local.remoteName)
          bindString(5, local.url)
          bindString(6, local.urlResized)
          bindString(7, local.fileName)
        }
    // Notifies both lists, because a new or replaced row can change the results of either lookup.
    notifyQueries(238723015) {database.statisticItemWorkOrderAttachmentQueries.getByWorkOrderId +
        database.statisticItemWorkOrderAttachmentQueries.getById }
  }

  private inner class GetByIdQuery<out T : Any>(
    public val id: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getById, mapper) {
    /**
     * Query calls this each time it runs, binding the id saved in the constructor.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(1072662778,
        """SELECT * FROM StatisticItemWorkOrderAttachmentLocal WHERE id == ?""", 1) {
          bindLong(1, id.toLong())
        }

    override fun toString(): String = "StatisticItemWorkOrderAttachment.sq:getById"
  }

  private inner class GetByWorkOrderIdQuery<out T : Any>(
    public val statisticWoId: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getByWorkOrderId, mapper) {
    /**
     * Returns every attachment row whose statisticWoId matches, so the result may hold zero, one
     * or many rows.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(21516217,
        """SELECT * FROM StatisticItemWorkOrderAttachmentLocal WHERE statisticWoId == ?""", 1) {
          bindLong(1, statisticWoId.toLong())
        }

    override fun toString(): String = "StatisticItemWorkOrderAttachment.sq:getByWorkOrderId"
  }
}
