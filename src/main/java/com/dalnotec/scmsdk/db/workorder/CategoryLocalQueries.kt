/*
 * SQLDelight queries for the category table. They clear it, insert rows, and read every row or
 * those matching a server id. Reads return a Query that runs when executed, and the Transacter
 * base lets callers group calls into one transaction.
 */
package com.dalnotec.scmsdk.db.workorder

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface CategoryLocalQueries : Transacter {
  fun deleteAllCategories()

  /**
   * Only id is nullable here, while every read returns it as a non-null Int.
   */
  fun insertCategory(
    id: Int?,
    serverId: Int,
    subscriberId: Int,
    title: String,
    primaryCategoryId: Int,
    primaryCategoryTitle: String
  )

  /**
   * The mapper gets each row's columns in this order and may build any non-null T, and the
   * overload below builds CategoryLocal.
   */
  fun <T : Any> getAllCategories(mapper: (
    id: Int,
    serverId: Int,
    subscriberId: Int,
    title: String,
    primaryCategoryId: Int,
    primaryCategoryTitle: String
  ) -> T): Query<T>

  fun getAllCategories(): Query<CategoryLocal>

  /**
   * Matches on serverId, not the local id.
   */
  fun <T : Any> getCategoryByServerId(serverId: Int, mapper: (
    id: Int,
    serverId: Int,
    subscriberId: Int,
    title: String,
    primaryCategoryId: Int,
    primaryCategoryTitle: String
  ) -> T): Query<T>

  fun getCategoryByServerId(serverId: Int): Query<CategoryLocal>
}
