/*
 * Reads and writes the TradeLocal table through the SqlDriver. There are two listener lists, one
 * for each read query. getTradeByServerId returns a private Query subclass that binds its serverId
 * again each time it executes, while getAllTrades returns a plain Query. Both write methods notify
 * both lists, so an insert or a delete refreshes every live read.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.workorder.TradeLocal
import com.dalnotec.scmsdk.db.workorder.TradeLocalQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class TradeLocalQueriesImpl(
  private val database: ScmSdkDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), TradeLocalQueries {
  /**
   * Shared by every GetTradeByServerIdQuery, whatever its serverId. A write therefore re-runs all
   * of them, even those whose rows did not change.
   */
  internal val getTradeByServerId: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllTrades: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position 0 to 3 in the order id, serverId, title, subscriberId. A NULL in
   * any of them throws at the `!!`.
   */
  override fun <T : Any> getTradeByServerId(serverId: Int, mapper: (
    id: Int,
    serverId: Int,
    title: String,
    subscriberId: Int
  ) -> T): Query<T> = GetTradeByServerIdQuery(serverId) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)!!.toInt(),
      cursor.getString(2)!!,
      cursor.getLong(3)!!.toInt()
    )
  }

  /**
   * Named serverId_ so the lambda parameter does not shadow the function's serverId argument.
   */
  override fun getTradeByServerId(serverId: Int): Query<TradeLocal> = getTradeByServerId(serverId) { id, serverId_, title, subscriberId ->
    TradeLocal(
      id,
      serverId_,
      title,
      subscriberId
    )
  }

  override fun <T : Any> getAllTrades(mapper: (
    id: Int,
    serverId: Int,
    title: String,
    subscriberId: Int
  ) -> T): Query<T> = Query(103605214, getAllTrades, driver, "TradeLocal.sq", "getAllTrades", "SELECT * FROM TradeLocal") { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)!!.toInt(),
      cursor.getString(2)!!,
      cursor.getLong(3)!!.toInt()
    )
  }

  override fun getAllTrades(): Query<TradeLocal> = getAllTrades { id, serverId, title, subscriberId ->
    TradeLocal(
      id,
      serverId,
      title,
      subscriberId
    )
  }

  override fun insertTrade(
    id: Int?,
    serverId: Int,
    title: String,
    subscriberId: Int
  ) {
    // With OR REPLACE, a row that conflicts on a unique key is replaced rather than rejected.
    driver.execute(1427368871, """INSERT OR REPLACE INTO TradeLocal VALUES (?, ?, ?, ?)""", 4) {
          // A null id is bound as SQL NULL instead of a number.
          bindLong(1, id?.toLong())
          bindLong(2, serverId.toLong())
          bindString(3, title)
          bindLong(4, subscriberId.toLong())
        }
    // The + joins the two listener lists, so one notification reaches both query kinds.
    notifyQueries(1427368871) { database.tradeLocalQueries.getTradeByServerId + database.tradeLocalQueries.getAllTrades }
  }

  override fun deleteAllTrades() {
    driver.execute(-381046111, """DELETE FROM TradeLocal""", 0)
    notifyQueries(-381046111) { database.tradeLocalQueries.getTradeByServerId + database.tradeLocalQueries.getAllTrades }
  }

  /**
   * Keeps serverId as a property so every execution, including re-runs after notifications,
   * filters on the same value.
   */
  private inner class GetTradeByServerIdQuery<out T : Any>(
    val serverId: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getTradeByServerId, mapper) {
    /**
     * The driver runs this on each execution, binding serverId as a Long; for example, 42 is bound
     * as 42L.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1992783225, """SELECT * FROM TradeLocal WHERE serverId == ?""", 1) {
          bindLong(1, serverId.toLong())
        }

    override fun toString(): String = "TradeLocal.sq:getTradeByServerId"
  }
}
