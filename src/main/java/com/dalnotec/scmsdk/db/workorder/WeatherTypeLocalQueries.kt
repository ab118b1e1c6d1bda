/*
 * SQLDelight queries for weather types that clear the table, insert a row, and read every row or
 * those with a given server id. Reads are Query objects, and Transacter allows grouping writes in
 * a transaction.
 */
package com.dalnotec.scmsdk.db.workorder

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface WeatherTypeLocalQueries : Transacter {
  fun deleteAllWeatherTypes()

  fun insertWeatherType(
    id: Int?,
    serverId: Int,
    title: String
  )

  fun <T : Any> getAllWeatherTypes(mapper: (
    id: Int,
    serverId: Int,
    title: String
  ) -> T): Query<T>

  fun getAllWeatherTypes(): Query<WeatherTypeLocal>

  /**
   * Matches serverId, and the mapper receives id, serverId and title.
   */
  fun <T : Any> getWeatherTypeByServerId(serverId: Int, mapper: (
    id: Int,
    serverId: Int,
    title: String
  ) -> T): Query<T>

  fun getWeatherTypeByServerId(serverId: Int): Query<WeatherTypeLocal>
}
