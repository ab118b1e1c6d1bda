/*
 * SQLDelight queries for trades: delete all, insert, and read all or by server id. Each read takes
 * a mapper or yields TradeLocal, and the Transacter base permits grouping calls in a transaction.
 */
package com.dalnotec.scmsdk.db.workorder

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface TradeLocalQueries : Transacter {
  fun deleteAllTrades()

  fun insertTrade(
    id: Int?,
    serverId: Int,
    title: String,
    subscriberId: Int
  )

  /**
   * The mapper's parameters follow column order, with subscriberId last.
   */
  fun <T : Any> getAllTrades(mapper: (
    id: Int,
    serverId: Int,
    title: String,
    subscriberId: Int
  ) -> T): Query<T>

  fun getAllTrades(): Query<TradeLocal>

  fun <T : Any> getTradeByServerId(serverId: Int, mapper: (
    id: Int,
    serverId: Int,
    title: String,
    subscriberId: Int
  ) -> T): Query<T>

  fun getTradeByServerId(serverId: Int): Query<TradeLocal>
}
