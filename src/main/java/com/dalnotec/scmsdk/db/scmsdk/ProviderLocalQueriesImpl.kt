/*
 * Reads and writes the ProviderLocal table through a SqlDriver, with two read queries, an upsert
 * and a delete-all. Each read maps cursor columns 0 to 2 to id, serverId and title. Every Query
 * keeps its listeners in one of two copy-on-write lists. After each write, notifyQueries walks
 * both lists through database.providerLocalQueries so that observers run their queries again. The
 * overloads without a mapper delegate to the mapper versions and build ProviderLocal rows.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.workorder.ProviderLocal
import com.dalnotec.scmsdk.db.workorder.ProviderLocalQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class ProviderLocalQueriesImpl(
  private val database: ScmSdkDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), ProviderLocalQueries {
  /**
   * Listener list shared by every GetProviderByServerIdQuery instance, whatever its serverId, so a
   * write notifies all of them.
   */
  internal val getProviderByServerId: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllProviders: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read as Long and narrowed with toInt, so values beyond Int range wrap; the !!
   * calls throw NullPointerException if any column is NULL.
   */
  override fun <T : Any> getProviderByServerId(serverId: Int, mapper: (
    id: Int,
    serverId: Int,
    title: String
  ) -> T): Query<T> = GetProviderByServerIdQuery(serverId) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)!!.toInt(),
      cursor.getString(2)!!
    )
  }

  override fun getProviderByServerId(serverId: Int): Query<ProviderLocal> = getProviderByServerId(serverId) { id, serverId_, title ->
    ProviderLocal(
      id,
      serverId_,
      title
    )
  }

  override fun <T : Any> getAllProviders(mapper: (
    id: Int,
    serverId: Int,
    title: String
  ) -> T): Query<T> = Query(-135995778, getAllProviders, driver,
      "ProviderLocal.sq", "getAllProviders", "SELECT * FROM ProviderLocal") { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)!!.toInt(),
      cursor.getString(2)!!
    )
  }

  override fun getAllProviders(): Query<ProviderLocal> = getAllProviders { id, serverId, title ->
    ProviderLocal(
      id,
      serverId,
      title
    )
  }

  override fun insertProvider(
    id: Int?,
    serverId: Int,
    title: String
  ) {
    // A null id binds SQL NULL; under INSERT OR REPLACE, SQLite deletes any row that conflicts on
    // a unique or primary key before inserting.
    driver.execute(-1124327709, """INSERT OR REPLACE INTO ProviderLocal VALUES (?, ?, ?)""", 3) {
      bindLong(1, id?.toLong())
      bindLong(2, serverId.toLong())
      bindString(3, title)
    }
    // Both lists are notified because an upsert can change the result of either query.
    notifyQueries(-1124327709) { database.providerLocalQueries.getProviderByServerId + database.providerLocalQueries.getAllProviders }
  }

  override fun deleteAllProviders() {
    driver.execute(-1103963163, """DELETE FROM ProviderLocal""", 0)
    notifyQueries(-1103963163) { database.providerLocalQueries.getProviderByServerId + database.providerLocalQueries.getAllProviders }
  }

  /**
   * Each instance keeps its own serverId and binds it again on every execute, so refreshes
   * triggered by notifications keep the same filter.
   */
  private inner class GetProviderByServerIdQuery<out T : Any>(
    private val serverId: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getProviderByServerId, mapper) {
    fun getServerId(): Int = serverId

    override fun execute(): SqlCursor = driver.executeQuery(-1909838141,
        """SELECT * FROM ProviderLocal WHERE serverId == ?""", 1) {
      bindLong(1, serverId.toLong())
    }

    override fun toString(): String = "ProviderLocal.sq:getProviderByServerId"
  }
}
