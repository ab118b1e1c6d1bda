/*
 * Implements AccountQueries over a SqlDriver, reading and writing the AccountLocal table. Each
 * write runs driver.execute and then notifyQueries, which alerts the Query objects in the
 * getAccount list so that observers re-run.
 */
package com.dalnotec.scmsdk.db.scmsdk

import com.dalnotec.scmsdk.db.AccountLocal
import com.dalnotec.scmsdk.db.AccountQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class AccountQueriesImpl(
  private val database: ScmSdkDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), AccountQueries {
  internal val getAccount: MutableList<Query<*>> = copyOnWriteList()

  override fun <T : Any> getAccount(mapper: (Int, Boolean) -> T): Query<T> {
    // Column 0 is read as a Long and narrowed to Int. Column 1 becomes true only when it equals 1.
    return Query(-1634597612, getAccount, driver, "Account.sq", "getAccount", "SELECT * FROM AccountLocal") { cursor ->
      mapper(
        cursor.getLong(0)!!.toInt(),
        cursor.getLong(1)!! == 1L
      )
    }
  }

  override fun getAccount(): Query<AccountLocal> = getAccount { id, is_universal_user ->
    AccountLocal(
      id,
      is_universal_user
    )
  }

  override fun insertAccount(AccountLocal: AccountLocal) {
    // INSERT OR REPLACE overwrites a row with a conflicting key instead of failing.
    driver.execute(-545907465, """INSERT OR REPLACE INTO AccountLocal VALUES (?, ?)""", 2) {
      bindLong(1, AccountLocal.id.toLong())
      // Booleans are stored as 1 or 0, matching the == 1L check in getAccount.
      bindLong(2, if (AccountLocal.isUniversalUser) 1L else 0L)
    }
    notifyQueries(-545907465) { database.accountQueries.getAccount }
  }

  override fun deleteAll() {
    driver.execute(-1792409287, """DELETE FROM AccountLocal""", 0)
    notifyQueries(-1792409287) { database.accountQueries.getAccount }
  }
}
