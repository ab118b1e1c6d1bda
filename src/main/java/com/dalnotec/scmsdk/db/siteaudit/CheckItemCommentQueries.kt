/*
 * Declares the database operations for check item comments: inserting, updating and deleting rows,
 * and reading them as CheckItemCommentLocal or through a caller's mapper. Reads return SQLDelight
 * Query objects that run when executed, and Transacter lets calls share a transaction.
 */
package com.dalnotec.scmsdk.db.siteaudit

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface CheckItemCommentQueries : Transacter {
  fun deleteById(id: Int)

  /**
   * Unlike insert, this also accepts a serverId.
   */
  fun insertFromIssues(serverId: Int?, auditCheckItemId: String, date: String, userName: String, description: String?, isPersistent: Boolean)

  fun getById(id: Int): Query<CheckItemCommentLocal>

  /**
   * The mapper's parameters have the same types and order as the fields of CheckItemCommentLocal.
   */
  fun <T : Any> getById(id: Int, mapper: (Int, String, String, String, String?, Boolean, Int?) -> T): Query<T>

  fun getAll(): Query<CheckItemCommentLocal>

  fun <T : Any> getAll(mapper: (Int, String, String, String, String?, Boolean, Int?) -> T): Query<T>

  fun getCommentsByCheckItemId(auditCheckItemId: String): Query<CheckItemCommentLocal>

  fun <T : Any> getCommentsByCheckItemId(auditCheckItemId: String, mapper: (Int, String, String, String, String?, Boolean, Int?) -> T): Query<T>

  fun insert(
    auditCheckItemId: String,
    date: String,
    userName: String,
    description: String?,
    isPersistent: Boolean
  )

  fun update(
    description: String?,
    isPersistent: Boolean,
    id: Int
  )

  /**
   * Returns a Long, while comment ids elsewhere are Int.
   */
  fun lastInsertRowId(): Query<Long>
}
