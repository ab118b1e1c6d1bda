/*
 * Reads and writes the ProfileLocal table through a SqlDriver. The three read methods build Query
 * objects that map cursor columns by position, and each is registered in its matching listener
 * list. Each write runs its SQL and then passes all three lists to notifyQueries, so every
 * observed profile query runs again. Roles and dashboards are stored as text through the adapters
 * on database.profileLocalAdapter, booleans as 1/0 integers, and proposalLimit as a double.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.data.core.local.models.user.DashboardDataLocal
import com.dalnotec.scmsdk.db.ProfileLocal
import com.dalnotec.scmsdk.db.ProfileQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class ProfileQueriesImpl(
  private val database: ScmSdkDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), ProfileQueries {
  /**
   * Listeners for getUser results, and the same holds for the next two lists; copyOnWriteList lets
   * listeners be added or removed while notifyQueries walks the list.
   */
  internal val getUser: MutableList<Query<*>> = copyOnWriteList()

  internal val getUserId: MutableList<Query<*>> = copyOnWriteList()

  internal val getSubscriberId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * SELECT * maps columns by index, so the table's column order must match the mapper's parameter
   * order. Only authUserId is read as nullable; a NULL in any other column makes the matching !!
   * throw. A boolean is true only when the stored value is exactly 1, so a stored 2 reads as
   * false.
   */
  override fun <T : Any> getUser(mapper: (
    id: Int,
    authUserId: Int?,
    subscriberName: String,
    roles: List<Int>,
    dashboards: List<DashboardDataLocal>,
    isDashboard: Boolean,
    isUniversalUser: Boolean,
    proposalLimit: Float,
    proposalCurrencyId: Int,
    isAccountPayableManager: Boolean,
    isMlpUser: Boolean,
    eulaSigned: Boolean,
    subscriberId: Int,
    defaultScUserSetupId: Int,
    isMliUser: Boolean,
    isInvoicesTaxValidation: Boolean
  ) -> T): Query<T> = Query(-1254265528, getUser, driver, "Profile.sq", "getUser", "SELECT * FROM ProfileLocal") { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)?.toInt(),
      cursor.getString(2)!!,
      database.profileLocalAdapter.rolesAdapter.decode(cursor.getString(3)!!),
      database.profileLocalAdapter.dashboardsAdapter.decode(cursor.getString(4)!!),
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!! == 1L,
      cursor.getDouble(7)!!.toFloat(),
      cursor.getLong(8)!!.toInt(),
      cursor.getLong(9)!! == 1L,
      cursor.getLong(10)!! == 1L,
      cursor.getLong(11)!! == 1L,
      cursor.getLong(12)!!.toInt(),
      cursor.getLong(13)!!.toInt(),
      cursor.getLong(14)!! == 1L,
      cursor.getLong(15)!! == 1L
    )
  }

  /**
   * The lambda passes the sixteen values straight to ProfileLocal in the same order the mapper
   * receives them.
   */
  override fun getUser(): Query<ProfileLocal> = getUser { id, authUserId, subscriberName, roles, dashboards, isDashboard, isUniversalUser, proposalLimit, proposalCurrencyId, isAccountPayableManager, isMlpUser, eulaSigned, subscriberId, defaultScUserSetupId, isMliUser, isInvoicesTaxValidation ->
    ProfileLocal(
      id,
      authUserId,
      subscriberName,
      roles,
      dashboards,
      isDashboard,
      isUniversalUser,
      proposalLimit,
      proposalCurrencyId,
      isAccountPayableManager,
      isMlpUser,
      eulaSigned,
      subscriberId,
      defaultScUserSetupId,
      isMliUser,
      isInvoicesTaxValidation
    )
  }

  /**
   * This yields one Int per table row; Long.toInt keeps only the low 32 bits, so the value stays
   * unchanged only if it fits in an Int.
   */
  override fun getUserId(): Query<Int> = Query(1536640131, getUserId, driver, "Profile.sq", "getUserId", "SELECT id FROM ProfileLocal") { cursor ->
    cursor.getLong(0)!!.toInt()
  }

  override fun getSubscriberId(): Query<Int> = Query(1139413024, getSubscriberId, driver, "Profile.sq",
      "getSubscriberId", "SELECT subscriberId FROM ProfileLocal") { cursor ->
    cursor.getLong(0)!!.toInt()
  }

  /**
   * On a uniqueness conflict, INSERT OR REPLACE lets SQLite delete the clashing row before
   * inserting. The sixteen placeholders are bound by 1-based index in table column order.
   */
  override fun insertUser(ProfileLocal: ProfileLocal): Unit {
    driver.execute(467702717, """INSERT OR REPLACE INTO ProfileLocal VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""",
        16) {
      bindLong(1, ProfileLocal.id.toLong())
      // A null authUserId binds SQL NULL, which getUser reads back as null.
      bindLong(2, ProfileLocal.authUserId?.toLong())
      bindString(3, ProfileLocal.subscriberName)
      bindString(4, database.profileLocalAdapter.rolesAdapter.encode(ProfileLocal.roles))
      bindString(5, database.profileLocalAdapter.dashboardsAdapter.encode(ProfileLocal.dashboards))
      bindLong(6, if (ProfileLocal.isDashboard) 1L else 0L)
      bindLong(7, if (ProfileLocal.isUniversalUser) 1L else 0L)
      // The Float is widened to Double here and narrowed back by getUser, so a value such as 0.1f
      // returns unchanged.
      bindDouble(8, ProfileLocal.proposalLimit.toDouble())
      bindLong(9, ProfileLocal.proposalCurrencyId.toLong())
      bindLong(10, if (ProfileLocal.isAccountPayableManager) 1L else 0L)
      bindLong(11, if (ProfileLocal.isMlpUser) 1L else 0L)
      bindLong(12, if (ProfileLocal.eulaSigned) 1L else 0L)
      bindLong(13, ProfileLocal.subscriberId.toLong())
      bindLong(14, ProfileLocal.defaultScUserSetupId.toLong())
      bindLong(15, if (ProfileLocal.isMliUser) 1L else 0L)
      bindLong(16, if (ProfileLocal.isInvoicesTaxValidation) 1L else 0L)
    }
    // This passes the same identifier as the execute call above, and all three lists are notified
    // because every read query selects from this table.
    notifyQueries(467702717, {database.profileQueries.getUser + database.profileQueries.getSubscriberId + database.profileQueries.getUserId})
  }

  /**
   * The UPDATE has no WHERE clause, so it changes these two flags on every row.
   */
  override fun updateInvoicesSettings(isMliUser: Boolean, isInvoicesTaxValidation: Boolean): Unit {
    driver.execute(-28467157, """
        |UPDATE ProfileLocal
        |SET isMliUser = ?,
        |    isInvoicesTaxValidation = ?
      """.trimMargin(), 2) {
      bindLong(1, if (isMliUser) 1L else 0L)
      bindLong(2, if (isInvoicesTaxValidation) 1L else 0L)
    }
    notifyQueries(-28467157, {database.profileQueries.getUser + database.profileQueries.getSubscriberId + database.profileQueries.getUserId})
  }

  override fun deleteUser(): Unit {
    // This removes every row, and no binder is needed because the statement has zero parameters.
    driver.execute(1266126255, """DELETE FROM ProfileLocal""", 0)
    // After the notification, observers run their queries again and get empty results.
    notifyQueries(1266126255, {database.profileQueries.getUser + database.profileQueries.getSubscriberId + database.profileQueries.getUserId})
  }
}
