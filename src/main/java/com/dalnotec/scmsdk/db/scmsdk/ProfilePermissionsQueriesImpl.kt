/*
 * Stores and reads profile permission flags through a SqlDriver and keeps observers of
 * getPermissions current. insertPermissions binds 21 booleans as 1 or 0, and delete empties the
 * table. Both then call notifyQueries with the getPermissions listener list, so any live read
 * re-runs. map turns each row back into ProfilePermissionsLocal, matching values to constructor
 * parameters by position.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.ProfilePermissionsLocal
import com.dalnotec.scmsdk.db.ProfilePermissionsQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class ProfilePermissionsQueriesImpl(
  private val database: ScmSdkDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), ProfilePermissionsQueries {

  /**
   * Each call builds a new Query that registers in getPermissions when listened to. The SQL has no
   * WHERE clause, so the result holds every row in the table. A caller expecting a single
   * permission set therefore depends on the table holding exactly one row.
   */
  override fun getPermissions(): Query<ProfilePermissionsLocal> = Query(-510477100, getPermissions, driver, "Permissions.sq", "getPermissions",
      "SELECT * FROM ProfilePermissionsLocal") { cursor -> map(cursor) }

  override fun insertPermissions(profilePermissionsLocal: ProfilePermissionsLocal) {
    // With no column list, parameter n fills the table's nth column and comes back in map at
    // cursor index n−1. For example, isEnableCreateWorkOrder goes in at 1 and is read at 0, so a
    // round trip holds only if ProfilePermissionsLocal's constructor order matches this bind
    // order. A row is replaced only when it conflicts with a unique constraint; otherwise each
    // call adds a row.
    driver.execute(-510477099, """INSERT OR REPLACE INTO ProfilePermissionsLocal VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""", 21) {
      bindLong(1, if (profilePermissionsLocal.isEnableCreateWorkOrder) 1L else 0L)
      bindLong(2, if (profilePermissionsLocal.isEnableSiteAudit) 1L else 0L)
      bindLong(3, if (profilePermissionsLocal.isSiteAudit) 1L else 0L)
      bindLong(4, if (profilePermissionsLocal.isCreateWorkOrder) 1L else 0L)
      bindLong(5, if (profilePermissionsLocal.isViewWorkOrder) 1L else 0L)
      bindLong(6, if (profilePermissionsLocal.isEditWorkOrder) 1L else 0L)
      bindLong(7, if (profilePermissionsLocal.isWorkOrderStatusChange) 1L else 0L)
      bindLong(8, if (profilePermissionsLocal.isChangeableNte) 1L else 0L)
      bindLong(9, if (profilePermissionsLocal.isMaskMoney) 1L else 0L)
      bindLong(10, if (profilePermissionsLocal.isBadgeReviewer) 1L else 0L)
      bindLong(11, if (profilePermissionsLocal.isProposalProcess) 1L else 0L)
      bindLong(12, if (profilePermissionsLocal.isProposalRead) 1L else 0L)
      bindLong(13, if (profilePermissionsLocal.isProposalEnabled) 1L else 0L)
      bindLong(14, if (profilePermissionsLocal.isInvoiceProcess) 1L else 0L)
      bindLong(15, if (profilePermissionsLocal.isInvoicesReadAll) 1L else 0L)
      bindLong(16, if (profilePermissionsLocal.isInvoicesFullControl) 1L else 0L)
      bindLong(17, if (profilePermissionsLocal.isReportsReadEdit) 1L else 0L)
      bindLong(18, if (profilePermissionsLocal.isReportsRead) 1L else 0L)
      bindLong(19, if (profilePermissionsLocal.isInvoiceRead) 1L else 0L)
      bindLong(20, if (profilePermissionsLocal.isInvoiceCreate) 1L else 0L)
      bindLong(21, if (profilePermissionsLocal.isPlaceServiceRequests) 1L else 0L)
    }
    // Notification comes after the write, so queries that re-run see the new row.
    notifyQueries(-510477099, { database.profilePermissionsQueries.getPermissions })
  }

  override fun delete() {
    // Removes every row, after which getPermissions yields an empty result rather than an error.
    driver.execute(-510477098, """DELETE FROM ProfilePermissionsLocal""", 0)
    notifyQueries(-510477098, { database.profilePermissionsQueries.getPermissions })
  }

  /** Booleans are stored as 1 or 0; only 1 reads as true. */
  private fun map(cursor: SqlCursor) = ProfilePermissionsLocal(
        cursor.getLong(0)!! == 1L,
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
        cursor.getLong(20)!! == 1L
  )

  /**
   * Holds the listeners of getPermissions queries. Copy-on-write lets the list change while
   * notifyQueries iterates it.
   */
  internal val getPermissions: MutableList<Query<*>> = copyOnWriteList()
}
