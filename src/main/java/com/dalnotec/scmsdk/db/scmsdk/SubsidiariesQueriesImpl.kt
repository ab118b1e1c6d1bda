/*
 * Reads and writes the SubscriberLocal table through the SqlDriver, storing isCurrent as the
 * integer 1 or 0. Every Query built by selectAll is registered in the selectAll list. Each write
 * method runs its statement, then passes that list to notifyQueries so live selectAll queries
 * re-run.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.SubscriberLocal
import com.dalnotec.scmsdk.db.SubsidiariesQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class SubsidiariesQueriesImpl(
  private val database: ScmSdkDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), SubsidiariesQueries {
  /**
   * Listener list shared by every Query from selectAll; all four write methods notify it after
   * changing the table.
   */
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position 0 to 3, so the table's column order must stay id, name,
   * description, isCurrent. A NULL in any column throws at the `!!`. isCurrent is true only for a
   * stored 1; a stored 2 maps to false.
   */
  override fun <T : Any> selectAll(mapper: (
    id: Int,
    name: String,
    description: String,
    isCurrent: Boolean
  ) -> T): Query<T> = Query(-278684370, selectAll, driver, "Subsidiaries.sq", "selectAll", "SELECT * FROM SubscriberLocal") { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!! == 1L
    )
  }

  override fun selectAll(): Query<SubscriberLocal> = selectAll { id, name, description, isCurrent ->
    SubscriberLocal(
      id,
      name,
      description,
      isCurrent
    )
  }

  override fun insert(local: SubscriberLocal) {
    // With OR REPLACE, a row that conflicts on a unique key is replaced rather than rejected. The
    // VALUES order must match the table's column order.
    driver.execute(-1645520592, """INSERT OR REPLACE INTO SubscriberLocal VALUES (?, ?, ?, ?)""", 4) {
          bindLong(1, local.id.toLong())
          bindString(2, local.name)
          bindString(3, local.description)
          bindLong(4, if (local.isCurrent) 1L else 0L)
        }
    notifyQueries(-1645520592) { database.subsidiariesQueries.selectAll }
  }

  override fun deleteAll() {
    driver.execute(1078581791, """DELETE FROM SubscriberLocal""", 0)
    notifyQueries(1078581791) { database.subsidiariesQueries.selectAll }
  }

  /**
   * Only the row with the given id changes. Calling removeOldCurrent(5) after setCurrent(true, 5)
   * leaves row 5 as the only row whose isCurrent is 1.
   */
  override fun setCurrent(isCurrent: Boolean, id: Int) {
    driver.execute(1412876718, """
        |UPDATE SubscriberLocal
        |SET isCurrent = ?
        |WHERE id = ?
        """.trimMargin(), 2) {
          bindLong(1, if (isCurrent) 1L else 0L)
          bindLong(2, id.toLong())
        }
    notifyQueries(1412876718) { database.subsidiariesQueries.selectAll }
  }

  /**
   * Clears the flag on every other row currently marked 1; the row with the given id keeps
   * whatever value it has.
   */
  override fun removeOldCurrent(id: Int) {
    driver.execute(1003088557, """
        |UPDATE SubscriberLocal
        |SET isCurrent = 0
        |WHERE id != ? AND isCurrent == 1
        """.trimMargin(), 1) {
          bindLong(1, id.toLong())
        }
    notifyQueries(1003088557) { database.subsidiariesQueries.selectAll }
  }
}
