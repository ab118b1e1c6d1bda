/*
 * Stores search history rows and reads one user's rows as a Query, mapped by a caller lambda or
 * into SearchHistoryItemLocal.
 */
package com.dalnotec.scmsdk.db.siteaudit.searchhistory

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface SearchHistoryQueries : Transacter {
  fun <T : Any> getByUserId(userId: Long, mapper: (id: Long, user_id: Long, start_date: String, text: String) -> T): Query<T>

  fun getByUserId(userId: Long): Query<SearchHistoryItemLocal>

  fun insert(id: Long?, userId: Long, startDate: String, text: String)

  fun delete(id: Long)
}
