/*
 * Runs the SQL behind AppConfirmSettingsQueries on a SqlDriver and keeps observers in step with
 * writes. The read methods return Query objects tied to the two copy-on-write listener lists at
 * the end of the class. insertAppConfirmSettings and delete first run their statement and then
 * pass both lists to notifyQueries, so live reads of either kind re-run. map turns rows into
 * AppConfirmSettingsLocal by reading columns by position.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.AppConfirmSettingsLocal
import com.dalnotec.scmsdk.db.AppConfirmSettingsQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class AppConfirmSettingsQueriesImpl(
  private val database: ScmSdkDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), AppConfirmSettingsQueries {

  /**
   * Each call builds a new Query. SELECT * hands columns to map in table order, so map's indexes
   * must follow the table's column order.
   */
  override fun getAppConfirmSettings(): Query<AppConfirmSettingsLocal> = Query(-510477000, getAppConfirmSettings, driver, "AppConfirmSettings.sq", "getAppConfirmSettings",
      "SELECT * FROM AppConfirmSettingsLocal") { cursor -> map(cursor) }

  override fun getAppConfirmSettingsById(id: Int): Query<AppConfirmSettingsLocal> = GetAppConfirmSettingsByIdQuery(id) { cursor -> map(cursor) }

  override fun insertAppConfirmSettings(appConfirmSettingsLocal: AppConfirmSettingsLocal) {
    // With no column list, values fill columns by position, so 22 must equal both the placeholder
    // count and the table's column count. On a unique-key conflict, SQLite drops the old row and
    // inserts this one.
    driver.execute(-510476999, """INSERT OR REPLACE INTO AppConfirmSettingsLocal VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""", 22, AppConfirmSettingsQueriesImplInsertAppConfirmSettingsClosure(appConfirmSettingsLocal))
    notifyQueries(-510476999, { database.appConfirmSettingsQueries.getAppConfirmSettings + database.appConfirmSettingsQueries.getAppConfirmSettingsById })
  }

  override fun delete() {
    driver.execute(-510476998, """DELETE FROM AppConfirmSettingsLocal""", 0)
    notifyQueries(-510476998, { database.appConfirmSettingsQueries.getAppConfirmSettings + database.appConfirmSettingsQueries.getAppConfirmSettingsById })
  }

  /** Booleans are stored as 1 or 0; only 1 reads as true. */
  private fun map(cursor: SqlCursor) = AppConfirmSettingsLocal(
        cursor.getLong(0)!!.toInt(),
        cursor.getLong(1)!! == 1L,
        cursor.getLong(2)!! == 1L,
        cursor.getLong(3)!! == 1L,
        cursor.getLong(4)!! == 1L,
        cursor.getLong(5)!! == 1L,
        cursor.getLong(6)!! == 1L,
        cursor.getLong(7)!! == 1L,
        cursor.getLong(8)!! == 1L,
        cursor.getLong(9)!! == 1L,
        cursor.getLong(10)!! == 1L,
        cursor.getLong(11)!! == 1L,
        cursor.getLong(12)!! == 1L,
        cursor.getLong(13)!! == 1L,
        cursor.getLong(14)!! == 1L,
        cursor.getLong(15)!! == 1L,
        cursor.getLong(16)!! == 1L,
        cursor.getLong(17)!! == 1L,
        cursor.getLong(18)!! == 1L,
        cursor.getLong(19)!! == 1L,
        cursor.getLong(20)!! == 1L,
        cursor.getLong(21)!! == 1L
  )

  private inner class GetAppConfirmSettingsByIdQuery<out T : Any>(val id: Int, mapper: (SqlCursor) -> T) : Query<T>(getAppConfirmSettingsById, mapper) {
    // Driver parameters are 1-based, so the id is bound to index 1 as a long. map, by contrast,
    // reads cursor columns starting from 0.
    override fun execute(): SqlCursor = driver.executeQuery(-510476997, """SELECT * FROM AppConfirmSettingsLocal WHERE id == ?""", 1) {
      bindLong(1, id.toLong())
    }

    override fun toString(): String = "AppConfirmSettings.sq:getAppConfirmSettingsById"
  }

  /**
   * Copy-on-write lets listeners be added or removed while notifyQueries iterates the list.
   */
  internal val getAppConfirmSettingsById: MutableList<Query<*>> = copyOnWriteList()

  internal val getAppConfirmSettings: MutableList<Query<*>> = copyOnWriteList()
}
