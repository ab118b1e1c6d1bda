/*
 * Declares the queries for the local audit check item table: score, date and quantity updates
 * keyed by checkItemId, three reads returning Query objects, an insert, two deletes and unlist.
 * Each read comes in two forms, one yielding AuditCheckItemLocal and a generic one that hands the
 * sixteen column values to a caller's mapper. Extending Transacter lets callers group several of
 * these calls in one transaction.
 */
package com.dalnotec.scmsdk.db.siteaudit

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface AuditCheckItemQueries : Transacter {
  fun updateScore(
    score: Int,
    checkItemId: String
  )

  fun updateDate(
    date: String,
    checkItemId: String
  )

  /**
   * quantity is non-null here even though reads expose it as nullable, so this call cannot set the
   * column back to null.
   */
  fun updateQuantity(
    quantity: Pair<String, Int>,
    checkItemId: String
  )

  fun getAllItemsByAuditCheckListId(auditCheckListId: String): Query<AuditCheckItemLocal>

  /**
   * The mapper receives the columns in table order, with range already decoded to List<Int>. Its
   * result type T is fixed as non-null, while quantity and existedWorkOrders may arrive as null.
   */
  fun <T : Any> getAllItemsByAuditCheckListId(auditCheckListId: String, mapper: (
    checkItemId: String,
    auditCheckListId: String,
    name: String,
    description: String,
    date: String,
    impact: String,
    isUnlisted: Boolean,
    ratingSystem: Int,
    passThreshold: Int,
    score: Int,
    range: List<Int>,
    sortOrder: Int,
    quantity: Pair<String, Int>?,
    quantityId: Int,
    serverId: Int,
    existedWorkOrders: List<Int>?
  ) -> T): Query<T>

  fun getItemsByAuditCheckListId(auditCheckListId: String): Query<AuditCheckItemLocal>

  fun <T : Any> getItemsByAuditCheckListId(auditCheckListId: String, mapper: (
    checkItemId: String,
    auditCheckListId: String,
    name: String,
    description: String,
    date: String,
    impact: String,
    isUnlisted: Boolean,
    ratingSystem: Int,
    passThreshold: Int,
    score: Int,
    range: List<Int>,
    sortOrder: Int,
    quantity: Pair<String, Int>?,
    quantityId: Int,
    serverId: Int,
    existedWorkOrders: List<Int>?
  ) -> T): Query<T>

  fun getById(checkItemId: String): Query<AuditCheckItemLocal>

  fun <T : Any> getById(checkItemId: String, mapper: (
    checkItemId: String,
    auditCheckListId: String,
    name: String,
    description: String,
    date: String,
    impact: String,
    isUnlisted: Boolean,
    ratingSystem: Int,
    passThreshold: Int,
    score: Int,
    range: List<Int>,
    sortOrder: Int,
    quantity: Pair<String, Int>?,
    quantityId: Int,
    serverId: Int,
    existedWorkOrders: List<Int>?
  ) -> T): Query<T>

  /**
   * Takes a whole row object, so every one of its columns, including serverId and quantityId, must
   * be filled in by the caller.
   */
  fun insert(auditCheckItemLocal: AuditCheckItemLocal)

  fun deleteById(checkItemId: String)

  fun deleteByCkeckListId(auditCheckListId: String)

  fun unlist(auditCheckListId: String)
}
