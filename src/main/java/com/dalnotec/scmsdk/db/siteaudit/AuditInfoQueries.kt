/*
 * Declares the queries over AuditInfoLocal rows: insert, three single-column updates keyed by
 * auditInfoId, lookups by location and template, id, server id or user id, two lookups with item
 * counts, and a delete. Each read has a mapper form taking the columns in declaration order and a
 * fixed-type form. Reads return SQLDelight Query objects that run only when executed, and
 * Transacter lets callers group calls in one transaction.
 */
package com.dalnotec.scmsdk.db.siteaudit

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface AuditInfoQueries : Transacter {
  fun insert(auditInfo: AuditInfoLocal)

  fun updateSendEmails(isSendEmail: Boolean, auditInfoId: Long)

  /**
   * The list goes through AuditInfoLocal.Adapter's emailsAdapter, so it is written as one encoded
   * String.
   */
  fun updateEmails(emails: List<String>, auditInfoId: Long)

  /**
   * Sets only isDataChange for the row given by auditInfoId; the value comes first and the key
   * last, as in the other updates.
   */
  fun makeAdChanged(isDataChange: Boolean, auditInfoId: Long)

  /**
   * Filters on locationId and templateId together; callers choose executeAsOne, executeAsOneOrNull
   * or executeAsList according to how many rows they expect.
   */
  fun <T : Any> getByLocationAndTemplateId(locationId: Int, templateId: Int,
      mapper: (
    auditInfoId: Long,
    serverId: Int,
    userId: Int,
    templateId: Int,
    templateName: String,
    locationId: Int,
    locationName: String,
    startDate: String,
    timeZone: String,
    endDate: String?,
    isSendEmail: Boolean,
    emails: List<String>,
    city: String?,
    state: String?,
    zip: String?,
    country: String?,
    isDataChange: Boolean,
    address: String?,
    storeId: String?
  ) -> T): Query<T>

  fun getByLocationAndTemplateId(locationId: Int, templateId: Int): Query<AuditInfoLocal>

  /**
   * The mapper gets the nineteen AuditInfoLocal columns plus checkListItemsCount and itemsCount,
   * both nullable Longs, so it must handle null counts.
   */
  fun <T : Any> auditInfoWithItemsCount(auditInfoId: Long,
      mapper: (
    auditInfoId: Long,
    serverId: Int,
    userId: Int,
    templateId: Int,
    templateName: String,
    locationId: Int,
    locationName: String,
    startDate: String,
    timeZone: String,
    endDate: String?,
    isSendEmail: Boolean,
    emails: List<String>,
    city: String?,
    state: String?,
    zip: String?,
    country: String?,
    isDataChange: Boolean,
    address: String?,
    storeId: String?,
    checkListItemsCount: Long?,
    itemsCount: Long?
  ) -> T): Query<T>

  fun auditInfoWithItemsCount(auditInfoId: Long): Query<AuditInfoWithItemsCount>

  /**
   * Same twenty-one columns as auditInfoWithItemsCount, but filtered by userId, so the Query can
   * hold any number of rows, including none.
   */
  fun <T : Any> auditInfoWithItemsCountByUserId(userId: Int, mapper: (
    auditInfoId: Long,
    serverId: Int,
    userId: Int,
    templateId: Int,
    templateName: String,
    locationId: Int,
    locationName: String,
    startDate: String,
    timeZone: String,
    endDate: String?,
    isSendEmail: Boolean,
    emails: List<String>,
    city: String?,
    state: String?,
    zip: String?,
    country: String?,
    isDataChange: Boolean,
    address: String?,
    storeId: String?,
    checkListItemsCount: Long?,
    itemsCount: Long?
  ) -> T): Query<T>

  fun auditInfoWithItemsCountByUserId(userId: Int): Query<AuditInfoWithItemsCountByUserId>

  /**
   * Looks up by the local Long auditInfoId, whereas getByServerId filters on the separate Int
   * serverId column.
   */
  fun <T : Any> getById(auditInfoId: Long, mapper: (
    auditInfoId: Long,
    serverId: Int,
    userId: Int,
    templateId: Int,
    templateName: String,
    locationId: Int,
    locationName: String,
    startDate: String,
    timeZone: String,
    endDate: String?,
    isSendEmail: Boolean,
    emails: List<String>,
    city: String?,
    state: String?,
    zip: String?,
    country: String?,
    isDataChange: Boolean,
    address: String?,
    storeId: String?
  ) -> T): Query<T>

  fun getById(auditInfoId: Long): Query<AuditInfoLocal>

  fun <T : Any> getByServerId(serverId: Int, mapper: (
    auditInfoId: Long,
    serverId: Int,
    userId: Int,
    templateId: Int,
    templateName: String,
    locationId: Int,
    locationName: String,
    startDate: String,
    timeZone: String,
    endDate: String?,
    isSendEmail: Boolean,
    emails: List<String>,
    city: String?,
    state: String?,
    zip: String?,
    country: String?,
    isDataChange: Boolean,
    address: String?,
    storeId: String?
  ) -> T): Query<T>

  fun getByServerId(serverId: Int): Query<AuditInfoLocal>

  fun <T : Any> getByUserId(userId: Int, mapper: (
    auditInfoId: Long,
    serverId: Int,
    userId: Int,
    templateId: Int,
    templateName: String,
    locationId: Int,
    locationName: String,
    startDate: String,
    timeZone: String,
    endDate: String?,
    isSendEmail: Boolean,
    emails: List<String>,
    city: String?,
    state: String?,
    zip: String?,
    country: String?,
    isDataChange: Boolean,
    address: String?,
    storeId: String?
  ) -> T): Query<T>

  fun getByUserId(userId: Int): Query<AuditInfoLocal>

  /**
   * Deletes by the local auditInfoId, not by serverId.
   */
  fun deleteById(auditInfoId: Long)
}
