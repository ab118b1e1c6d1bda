/*
 * SQLDelight queries for the priority table, which wipe it, add rows, and read all rows or those
 * matching a server id. Each read has a mapper form for any type and a form yielding
 * PriorityLocal, and the Transacter base allows batching writes in a transaction.
 */
package com.dalnotec.scmsdk.db.workorder

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface PriorityLocalQueries : Transacter {
  fun deleteAllPriorities()

  /**
   * The Boolean flags are passed as Kotlin Booleans, and only id may be null.
   */
  fun insertPriority(
    id: Int?,
    serverId: Int,
    subscriberId: Int,
    title: String,
    eta: String,
    isSkipNights: Boolean,
    isSkipWeekends: Boolean,
    isSelectable: Boolean,
    locationId: Int,
    tradeId: Int,
    tradeName: String
  )

  /**
   * The mapper receives all eleven columns in declaration order for each row.
   */
  fun <T : Any> getAllPriorities(mapper: (
    id: Int,
    serverId: Int,
    subscriberId: Int,
    title: String,
    eta: String,
    isSkipNights: Boolean,
    isSkipWeekends: Boolean,
    isSelectable: Boolean,
    locationId: Int,
    tradeId: Int,
    tradeName: String
  ) -> T): Query<T>

  fun getAllPriorities(): Query<PriorityLocal>

  /**
   * Looks rows up by server id, not by the local id.
   */
  fun <T : Any> getPriorityByServerId(serverId: Int, mapper: (
    id: Int,
    serverId: Int,
    subscriberId: Int,
    title: String,
    eta: String,
    isSkipNights: Boolean,
    isSkipWeekends: Boolean,
    isSelectable: Boolean,
    locationId: Int,
    tradeId: Int,
    tradeName: String
  ) -> T): Query<T>

  /**
   * Same lookup, with rows mapped to PriorityLocal.
   */
  fun getPriorityByServerId(serverId: Int): Query<PriorityLocal>
}
