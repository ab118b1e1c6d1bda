/*
 * Stores and reads weather types in the WeatherTypeLocal table. There are two reads, a lookup by
 * server id and a full listing, and each keeps its live queries in its own listener list.
 * insertWeatherType and deleteAllWeatherTypes change the table and then notify both lists, so
 * observers of either read re-run after any write. Rows are turned into values by a positional
 * mapper, and the one-argument overloads build WeatherTypeLocal from them.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.workorder.WeatherTypeLocal
import com.dalnotec.scmsdk.db.workorder.WeatherTypeLocalQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class WeatherTypeLocalQueriesImpl(
  private val database: ScmSdkDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), WeatherTypeLocalQueries {
  /**
   * Each list holds the live queries of one read; every write notifies the union of both.
   */
  internal val getWeatherTypeByServerId: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllWeatherTypes: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns 0 and 1 are read as Long and narrowed with toInt, so a stored 4294967301 (2^32 + 5)
   * becomes 5. A NULL in any column throws via !!.
   */
  public override fun <T : Any> getWeatherTypeByServerId(serverId: Int, mapper: (id: Int,
      serverId: Int, title: String) -> T): Query<T> = GetWeatherTypeByServerIdQuery(serverId) {
      cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)!!.toInt(),
      cursor.getString(2)!!
    )
  }

  public override fun getWeatherTypeByServerId(serverId: Int): Query<WeatherTypeLocal> =
      getWeatherTypeByServerId(serverId) { id, serverId_, title -> WeatherTypeLocal(
      id,
      serverId_,
      title
  ) }

  /**
   * This read has no parameters, so it uses the library's ready-made Query with fixed SQL. The
   * by-server-id read needs its own subclass to bind serverId.
   */
  public override fun <T : Any> getAllWeatherTypes(mapper: (id: Int, serverId: Int, title: String) ->
      T): Query<T> = Query(-1340462966, getAllWeatherTypes, driver, "WeatherTypeLocal.sq",
      "getAllWeatherTypes", "SELECT * FROM WeatherTypeLocal") { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)!!.toInt(),
      cursor.getString(2)!!
    )
  }

  public override fun getAllWeatherTypes(): Query<WeatherTypeLocal> = getAllWeatherTypes { id,
      serverId, title -> WeatherTypeLocal(
      id,
      serverId,
      title
  ) }

  public override fun insertWeatherType(
    id: Int?,
    serverId: Int,
    title: String
  ) {
    // A null id binds SQL NULL through id?.toLong(). INSERT OR REPLACE replaces a row that
    // conflicts on a unique key instead of failing.
    driver.execute(770556923,
        """INSERT OR REPLACE INTO WeatherTypeLocal VALUES (?, ?, ?)""", 3) {
          bindLong(1, id?.toLong())
          bindLong(2, serverId.toLong())
          bindString(3, title)
        }
    notifyQueries(770556923) { database.weatherTypeLocalQueries.getAllWeatherTypes +
        database.weatherTypeLocalQueries.getWeatherTypeByServerId }
  }

  public override fun deleteAllWeatherTypes() {
    // Empties the table without bindings, then notifies both lists so that open listings and
    // lookups re-run and return no rows.
    driver.execute(189836321, """DELETE FROM WeatherTypeLocal""", 0)
    notifyQueries(189836321) { database.weatherTypeLocalQueries.getAllWeatherTypes +
        database.weatherTypeLocalQueries.getWeatherTypeByServerId }
  }

  private inner class GetWeatherTypeByServerIdQuery<out T : Any>(
    public val serverId: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getWeatherTypeByServerId, mapper) {
    /**
     * Binds serverId as parameter 1 on each execute; when nothing matches, the cursor simply has
     * no rows.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(1184067975,
        """SELECT * FROM WeatherTypeLocal WHERE serverId == ?""", 1) {
          bindLong(1, serverId.toLong())
        }

    public override fun toString(): String = "WeatherTypeLocal.sq:getWeatherTypeByServerId"
  }
}
