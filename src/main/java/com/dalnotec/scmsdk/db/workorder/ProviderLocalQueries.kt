/*
 * SQLDelight queries for providers that clear the table, insert one row, and read all rows or by
 * server id. Reads return Query objects, and the Transacter base allows wrapping several calls in
 * one transaction.
 */
package com.dalnotec.scmsdk.db.workorder

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface ProviderLocalQueries : Transacter {
  fun deleteAllProviders()

  /**
   * Only id is nullable.
   */
  fun insertProvider(
    id: Int?,
    serverId: Int,
    title: String
  )

  fun <T : Any> getAllProviders(mapper: (
    id: Int,
    serverId: Int,
    title: String
  ) -> T): Query<T>

  fun getAllProviders(): Query<ProviderLocal>

  /**
   * Filters on serverId, and the mapper gets the three columns in order.
   */
  fun <T : Any> getProviderByServerId(serverId: Int, mapper: (
    id: Int,
    serverId: Int,
    title: String
  ) -> T): Query<T>

  fun getProviderByServerId(serverId: Int): Query<ProviderLocal>
}
