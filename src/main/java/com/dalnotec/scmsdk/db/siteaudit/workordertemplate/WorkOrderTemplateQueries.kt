/*
 * Declares storage operations for site-audit work order templates. There are three lookups: by row
 * id, by auditCheckItemId and by a Long auditInfoId. Each comes in a mapper form with 27
 * parameters matching SiteAuditWorkOrderTemplateLocal and a form returning that class. The
 * remaining operations are insert, delete, a serverId update and a multi-field update. Transacter
 * lets callers run several of these, such as an insert followed by updateServerId, in one
 * transaction.
 */
package com.dalnotec.scmsdk.db.siteaudit.workordertemplate

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface WorkOrderTemplateQueries : Transacter {
  fun <T : Any> getById(id: Int, mapper: (
    id: Int,
    serverId: Int,
    auditCheckItemId: String,
    assetId: Int?,
    purchaseNumber: String?,
    description: String,
    scheduledDate: String,
    priority: String,
    callerName: String,
    problemCode: String,
    callDate: String,
    comment: String,
    nte: Float,
    currencyId: Int,
    problemSource: String,
    primaryValue: String,
    extended: String,
    category: String,
    setupId: Int?,
    weatherTypeId: Int?,
    weatherTypeName: String?,
    selection: String,
    recallWorkOrderSelection: String,
    glCode: String,
    providerEmails: String,
    workOrderNumber: String,
    recallWorkOrderId: Int?
  ) -> T): Query<T>

  fun getById(id: Int): Query<SiteAuditWorkOrderTemplateLocal>

  fun <T : Any> getByCheckItemId(auditCheckItemId: String, mapper: (
    id: Int,
    serverId: Int,
    auditCheckItemId: String,
    assetId: Int?,
    purchaseNumber: String?,
    description: String,
    scheduledDate: String,
    priority: String,
    callerName: String,
    problemCode: String,
    callDate: String,
    comment: String,
    nte: Float,
    currencyId: Int,
    problemSource: String,
    primaryValue: String,
    extended: String,
    category: String,
    setupId: Int?,
    weatherTypeId: Int?,
    weatherTypeName: String?,
    selection: String,
    recallWorkOrderSelection: String,
    glCode: String,
    providerEmails: String,
    workOrderNumber: String,
    recallWorkOrderId: Int?
  ) -> T): Query<T>

  fun getByCheckItemId(auditCheckItemId: String):
      Query<SiteAuditWorkOrderTemplateLocal>

  /**
   * auditInfoId is a Long and is not one of the 27 row values, unlike the keys of the other two
   * lookups.
   */
  fun <T : Any> getByAuditId(auditInfoId: Long, mapper: (
    id: Int,
    serverId: Int,
    auditCheckItemId: String,
    assetId: Int?,
    purchaseNumber: String?,
    description: String,
    scheduledDate: String,
    priority: String,
    callerName: String,
    problemCode: String,
    callDate: String,
    comment: String,
    nte: Float,
    currencyId: Int,
    problemSource: String,
    primaryValue: String,
    extended: String,
    category: String,
    setupId: Int?,
    weatherTypeId: Int?,
    weatherTypeName: String?,
    selection: String,
    recallWorkOrderSelection: String,
    glCode: String,
    providerEmails: String,
    workOrderNumber: String,
    recallWorkOrderId: Int?
  ) -> T): Query<T>

  fun getByAuditId(auditInfoId: Long): Query<SiteAuditWorkOrderTemplateLocal>

  fun insert(local: SiteAuditWorkOrderTemplateLocal)

  fun delete(id: Int, auditCheckItemId: String)

  /**
   * The new serverId comes first and the row id second. Both are Int, so swapped arguments compile
   * without error.
   */
  fun updateServerId(serverId: Int, id: Int)

  /**
   * Receives 22 values with id last. serverId, auditCheckItemId, recallWorkOrderSelection and
   * recallWorkOrderId are not among them, so update cannot change those fields. The order also
   * differs from the data class: here providerEmails comes before glCode, and since both are
   * Strings, a positional mix-up compiles.
   */
  fun update(
    assetId: Int?,
    purchaseNumber: String?,
    description: String,
    scheduledDate: String,
    priority: String,
    callerName: String,
    problemCode: String,
    callDate: String,
    comment: String,
    nte: Float,
    currencyId: Int,
    problemSource: String,
    primaryValue: String,
    extended: String,
    category: String,
    setupId: Int?,
    weatherTypeId: Int?,
    weatherTypeName: String?,
    selection: String,
    providerEmails: String,
    glCode: String,
    workOrderNumber: String,
    id: Int
  )
}
