/*
 * Declares the SQLDelight account-table operations, and because it extends Transacter, callers can
 * run deleteAll and insertAccount inside one transaction.
 */
package com.dalnotec.scmsdk.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface AccountQueries : Transacter {
  fun deleteAll()

  fun insertAccount(account: AccountLocal)

  fun getAccount(): Query<AccountLocal>

  fun <T : Any> getAccount(mapper: (id: Int, isUniversalUser: Boolean) -> T): Query<T>
}
