/*
 * Stores per-user location notification settings in the LocationNotificationLocal table through a
 * SQLDelight driver. Reads go through a query object that binds a userId and maps each cursor row
 * to a caller-chosen type. Writes run an insert-or-replace or a delete, then notify the listener
 * list that query shares, so live subscribers re-run it. Booleans are stored as 0/1 integers, and
 * ids as longs narrowed back to Int.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.notifications.LocationNotificationLocal
import com.dalnotec.scmsdk.db.notifications.LocationNotificationQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

@Suppress("NAME_SHADOWING", "LocalVariableName", "OverridingDeprecatedMember")
internal class LocationNotificationQueriesImpl(
    private val database: ScmSdkDatabaseImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver), LocationNotificationQueries {
  /**
   * Listener list for getAllNotifications queries. Insert and delete notify this list, so every
   * GetAllNotificationsQuery must be built with it to be refreshed.
   */
  internal val getAllNotifications: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Column indexes 0 to 5 must follow the table's column order because the SELECT uses *. A stored
   * 1 maps to true and any other number to false, while a null column throws.
   */
  override fun <T : Any> getAllNotifications(userId: Int, mapper: (
    locationId: Int,
    userId: Int,
    locationName: String,
    isCheckInPushEnabled: Boolean,
    isCheckOutPushEnabled: Boolean,
    isForCompletedOnly: Boolean
  ) -> T): Query<T> = GetAllNotificationsQuery(userId) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)!!.toInt(),
      cursor.getString(2)!!,
      cursor.getLong(3)!! == 1L,
      cursor.getLong(4)!! == 1L,
      cursor.getLong(5)!! == 1L
    )
  }

  override fun getAllNotifications(userId: Int): Query<LocationNotificationLocal> =
      getAllNotifications(userId) { locationId, userId, locationName, isCheckInPushEnabled,
      isCheckOutPushEnabled, isForCompletedOnly ->
    LocationNotificationLocal(
      locationId,
      userId,
      locationName,
      isCheckInPushEnabled,
      isCheckOutPushEnabled,
      isForCompletedOnly
    )
  }

  /**
   * With OR REPLACE, a row that breaks a table constraint replaces the old row instead of failing.
   * The six values are bound by position, so their order must match the column order.
   */
  override fun insert(local: LocationNotificationLocal) {
    driver.execute(1954309675, """INSERT OR REPLACE INTO LocationNotificationLocal VALUES (?, ?, ?, ?, ?, ?)""",
        6) {
      bindLong(1, local.locationId.toLong())
      bindLong(2, local.userId.toLong())
      bindString(3, local.locationName)
      bindLong(4, if (local.isCheckInPushEnabled) 1L else 0L)
      bindLong(5, if (local.isCheckOutPushEnabled) 1L else 0L)
      bindLong(6, if (local.isForCompletedOnly) 1L else 0L)
    }
    // Notifying after the write makes getAllNotifications subscribers re-execute. This happens
    // even when no row changed.
    notifyQueries(1954309675, {database.locationNotificationQueries.getAllNotifications})
  }

  /**
   * Removes only the row matching both ids. If none matches, the table is unchanged but listeners
   * are still notified.
   */
  override fun delete(userId: Int, locationId: Int) {
    driver.execute(1802643741, """DELETE FROM LocationNotificationLocal WHERE userId == ? AND locationId == ?""",
        2) {
      bindLong(1, userId.toLong())
      bindLong(2, locationId.toLong())
    }
    notifyQueries(1802643741, {database.locationNotificationQueries.getAllNotifications})
  }

  private inner class GetAllNotificationsQuery<out T : Any>(
    val userId: Int,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllNotifications, mapper) {
    /**
     * Runs on each execution and rebinds the stored userId each time. For example, userId 7 binds
     * 7L to the single placeholder.
     */
    override fun execute(): SqlCursor {
      return driver.executeQuery(1756243467,
          """SELECT * FROM LocationNotificationLocal WHERE userId == ?""", 1) {
        bindLong(1, userId.toLong())
      }
    }

    override fun toString(): String = "LocationNotification.sq:getAllNotifications"
  }
}
