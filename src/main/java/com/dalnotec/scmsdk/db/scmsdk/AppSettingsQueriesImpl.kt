/*
 * Reads and writes the AppSettingsLocal table through a SqlDriver. The two read methods build
 * observable Query objects whose cursor mappers turn a row's eleven columns into values,
 * converting stored integers back to booleans; the overloads without a mapper feed those values
 * into AppSettingsLocal. Every query these methods create adds itself to one of two listener
 * lists. insertAppSettings and delete notify both lists after writing, so each listening query
 * learns that its result may have changed.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.AppSettingsLocal
import com.dalnotec.scmsdk.db.AppSettingsQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class AppSettingsQueriesImpl(
  private val database: ScmSdkDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), AppSettingsQueries {
  /**
   * Queries from getAppSettings attach here; both write methods notify every entry.
   */
  internal val getAppSettings: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Holds queries of type GetAppSettingsByIdQuery, so writes reach filtered reads as well.
   */
  internal val getAppSettingsById: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position, so indexes 0 to 10 must follow the table's column order as
   * returned by SELECT *. Only 1L counts as true, so a flag column holding 2 reads as false. A
   * null in any non-string column fails at the !! with a NullPointerException.
   */
  override fun <T : Any> getAppSettings(mapper: (
    id: Int,
    isAssetFirstWorkOrderCreation: Boolean,
    isTurnOffDescription: Boolean,
    isEnableLocationNotes: Boolean,
    isShowPrivateStoreNotes: Boolean,
    isAlwaysShowLocationNotes: Boolean,
    isHidePriority: Boolean,
    daysOfHistoryToDisplay: Int,
    confirmationMessage: String?,
    customDuplicateMessage: String?,
    showProviderPhoneNumber: Boolean
  ) -> T): Query<T> = Query(-1_241_798_846, getAppSettings, driver, "AppSettings.sq",
      "getAppSettings", "SELECT * FROM AppSettingsLocal", { mapper(
    it.getLong(0)!!.toInt(),
    it.getLong(1)!! == 1L,
    it.getLong(2)!! == 1L,
    it.getLong(3)!! == 1L,
    it.getLong(4)!! == 1L,
    it.getLong(5)!! == 1L,
    it.getLong(6)!! == 1L,
    it.getLong(7)!!.toInt(),
    it.getString(8),
    it.getString(9),
    it.getLong(10)!! == 1L
  ) }
  )

  override fun getAppSettings(): Query<AppSettingsLocal> = getAppSettings { id,
      isAssetFirstWorkOrderCreation, isTurnOffDescription, isEnableLocationNotes,
      isShowPrivateStoreNotes, isAlwaysShowLocationNotes, isHidePriority, daysOfHistoryToDisplay,
      confirmationMessage, customDuplicateMessage, showProviderPhoneNumber ->
    AppSettingsLocal(
      id,
      isAssetFirstWorkOrderCreation,
      isTurnOffDescription,
      isEnableLocationNotes,
      isShowPrivateStoreNotes,
      isAlwaysShowLocationNotes,
      isHidePriority,
      daysOfHistoryToDisplay,
      confirmationMessage,
      customDuplicateMessage,
      showProviderPhoneNumber
    )
  }

  /**
   * Same positional mapping as getAppSettings; only the SQL and its bound id differ, supplied by
   * GetAppSettingsByIdQuery.
   */
  override fun <T : Any> getAppSettingsById(id: Int, mapper: (
    id: Int,
    isAssetFirstWorkOrderCreation: Boolean,
    isTurnOffDescription: Boolean,
    isEnableLocationNotes: Boolean,
    isShowPrivateStoreNotes: Boolean,
    isAlwaysShowLocationNotes: Boolean,
    isHidePriority: Boolean,
    daysOfHistoryToDisplay: Int,
    confirmationMessage: String?,
    customDuplicateMessage: String?,
    showProviderPhoneNumber: Boolean
  ) -> T): Query<T> = GetAppSettingsByIdQuery(id) { mapper(
    it.getLong(0)!!.toInt(),
    it.getLong(1)!! == 1L,
    it.getLong(2)!! == 1L,
    it.getLong(3)!! == 1L,
    it.getLong(4)!! == 1L,
    it.getLong(5)!! == 1L,
    it.getLong(6)!! == 1L,
    it.getLong(7)!!.toInt(),
    it.getString(8),
    it.getString(9),
    it.getLong(10)!! == 1L
  ) }

  /**
   * The lambda names its first parameter id_ so it does not shadow the id argument.
   */
  override fun getAppSettingsById(id: Int): Query<AppSettingsLocal> = getAppSettingsById(id) { id_,
      isAssetFirstWorkOrderCreation, isTurnOffDescription, isEnableLocationNotes,
      isShowPrivateStoreNotes, isAlwaysShowLocationNotes, isHidePriority, daysOfHistoryToDisplay,
      confirmationMessage, customDuplicateMessage, showProviderPhoneNumber ->
    AppSettingsLocal(
      id_,
      isAssetFirstWorkOrderCreation,
      isTurnOffDescription,
      isEnableLocationNotes,
      isShowPrivateStoreNotes,
      isAlwaysShowLocationNotes,
      isHidePriority,
      daysOfHistoryToDisplay,
      confirmationMessage,
      customDuplicateMessage,
      showProviderPhoneNumber
    )
  }

  override fun insertAppSettings(AppSettingsLocal: AppSettingsLocal) {
    // VALUES is positional, so bind indexes 1 to 11 must stay in the table's column order. With OR
    // REPLACE, a row that clashes on a unique constraint is replaced instead of the insert
    // failing.
    driver.execute(236_343_639, """
        |INSERT OR REPLACE INTO AppSettingsLocal VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 11) {
          bindLong(1, AppSettingsLocal.id.toLong())
          // Booleans are written as 1 or 0, matching the == 1L checks in the read mappers.
          bindLong(2, if (AppSettingsLocal.isAssetFirstWorkOrderCreation)
        1L else 0L)
          bindLong(3, if (AppSettingsLocal.isTurnOffDescription)
        1L else 0L)
          bindLong(4, if (AppSettingsLocal.isEnableLocationNotes)
        1L else 0L)
          bindLong(5, if (AppSettingsLocal.isShowPrivateStoreNotes)
        1L else 0L)
          bindLong(6, if (AppSettingsLocal.isAlwaysShowLocationNotes)
        1L else 0L)
          bindLong(7, if (AppSettingsLocal.isHidePriority)
        1L else 0L)
          bindLong(8, AppSettingsLocal.daysOfHistoryToDisplay.toLong())
          // Both message fields are nullable and bind as given, and getString reads them back.
          bindString(9, AppSettingsLocal.confirmationMessage)
          bindString(10, AppSettingsLocal.customDuplicateMessage)
          bindLong(11, if (AppSettingsLocal.showProviderPhoneNumber)
        1L else 0L)
        }
    // Both read lists are notified, since any inserted or replaced row can change either result.
    notifyQueries(236_343_639, { database.appSettingsQueries.getAppSettings + database.appSettingsQueries.getAppSettingsById })
  }

  override fun delete() {
    // Has no WHERE clause, so it removes every row, and it takes no bind arguments.
    driver.execute(-518_565_697, """DELETE FROM AppSettingsLocal""", 0)
    // Uses the same notification as the insert, so listening queries see the emptied table.
    notifyQueries(-518_565_697, { database.appSettingsQueries.getAppSettings + database.appSettingsQueries.getAppSettingsById })
  }

  /**
   * Keeps id so that each call to execute binds it again, and a re-run after notification reads
   * the same row filter.
   */
  private inner class GetAppSettingsByIdQuery<out T : Any>(
    public val id: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAppSettingsById, mapper) {
    /**
     * In SQLite, == means the same as =; the one parameter is bound as a Long.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1_972_504_116,
        """SELECT * FROM AppSettingsLocal WHERE id == ?""", 1) {
          bindLong(1, id.toLong())
        }

    /**
     * Names the .sq file and query whenever this query is printed.
     */
    override fun toString(): String = "AppSettings.sq:getAppSettingsById"
  }
}
