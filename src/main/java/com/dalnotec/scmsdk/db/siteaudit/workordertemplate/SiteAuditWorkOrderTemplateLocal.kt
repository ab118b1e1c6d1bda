/*
 * Holds one site-audit work order template row. Its 27 values are in the same order the
 * WorkOrderTemplateQueries mapper takes them, so the constructor reference can be passed as that
 * mapper.
 */
package com.dalnotec.scmsdk.db.siteaudit.workordertemplate

/**
 * Exactly six fields are nullable: assetId, purchaseNumber, setupId, weatherTypeId,
 * weatherTypeName and recallWorkOrderId. Dates stay Strings, so no parsing happens here. nte is a
 * Float, which holds integers exactly only up to 16,777,216; for example, 16777217f reads back as
 * 16777216.0.
 */
data class SiteAuditWorkOrderTemplateLocal(
  val id: Int,
  val serverId: Int,
  val auditCheckItemId: String,
  val assetId: Int?,
  val purchaseNumber: String?,
  val description: String,
  val scheduledDate: String,
  val priority: String,
  val callerName: String,
  val problemCode: String,
  val callDate: String,
  val comment: String,
  val nte: Float,
  val currencyId: Int,
  val problemSource: String,
  val primaryValue: String,
  val extended: String,
  val category: String,
  val setupId: Int?,
  val weatherTypeId: Int?,
  val weatherTypeName: String?,
  val selection: String,
  val recallWorkOrderSelection: String,
  val glCode: String,
  val providerEmails: String,
  val workOrderNumber: String,
  val recallWorkOrderId: Int?
) {
  /**
   * Lists all 27 fields one per line under the class name, with trimMargin removing everything up
   * to each bar.
   */
  override fun toString(): String = """
  |SiteAuditWorkOrderTemplateLocal [
  |  id: $id
  |  serverId: $serverId
  |  auditCheckItemId: $auditCheckItemId
  |  assetId: $assetId
  |  purchaseNumber: $purchaseNumber
  |  description: $description
  |  scheduledDate: $scheduledDate
  |  priority: $priority
  |  callerName: $callerName
  |  problemCode: $problemCode
  |  callDate: $callDate
  |  comment: $comment
  |  nte: $nte
  |  currencyId: $currencyId
  |  problemSource: $problemSource
  |  primaryValue: $primaryValue
  |  extended: $extended
  |  category: $category
  |  setupId: $setupId
  |  weatherTypeId: $weatherTypeId
  |  weatherTypeName: $weatherTypeName
  |  selection: $selection
  |  recallWorkOrderSelection: $recallWorkOrderSelection
  |  glCode: $glCode
  |  providerEmails: $providerEmails
  |  workOrderNumber: $workOrderNumber
  |  recallWorkOrderId: $recallWorkOrderId
  |]
  """.trimMargin()
}
