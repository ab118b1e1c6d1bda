/*
 * Holds a work order template as immutable values, with nested records for contract, issue
 * request, status, attachments and name/value pairs. As data classes, all types get equality,
 * hashCode, toString and copy from their constructor properties.
 */
package com.dalnotec.scmsdk.data.model.siteaudit.workorder

import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditAttachment

/**
 * Only id, serverId and checkItemId have defaults (0, 0 and empty), so every other property must
 * be passed on construction. Attachments are held in two lists: attachmentsForUpload uses the
 * AuditAttachment type, attachments uses the nested Attachment type.
 */
data class WorkOrderTemplateData(
   val id: Int = 0,
   val serverId: Int = 0,
   val checkItemId: String = "",
   val assetId: Int?,
   val purchaseNumber: String?,
   val description: String,
   val scheduledDate: String,
   val priority: String,
   val callerName: String,
   val problemCode: String,
   val callDate: String,
   val comment: String,
   val contractInfo: ContractInfo,
   val nte: Float,
   val additionalFields: List<AdditionalField>,
   val interactiveTroubleshootingFields: List<AdditionalField>,
   val issueRequestInfo: IssueRequestInfo,
   val currencyId: Int,
   val problemSource: String,
   val status: Status,
   val attachmentsForUpload: List<AuditAttachment>,
   val attachments: List<Attachment>,
   val category: String,
   val setupId: Int?,
   val weatherTypeId: Int?,
   val weatherTypeName: String?,
   val selection: String,
   val recallWorkOrderId: Int?,
   val recallWorkOrderSelection: String,
   val additionalApprovalCodes: List<AdditionalApprovalCode>,
   val glCode: String,
   val providerEmails: String,
   val workOrderNumber: String
) {

   data class IssueRequestInfo(
      val areaId: Int,
      val problemType: String,
      val equipmentType: String,
      val extendedAreaName: String
   )

   data class ContractInfo(
      val locationId: Int,
      val providerId: Int,
      val tradeName: String
   )

   data class Status(
      val primary: String,
      val extended: String
   )

   /**
    * workOrderTemplateId is required while serverId may be null.
    */
   data class Attachment(
      val id: Int,
      val workOrderTemplateId: Int,
      val serverId: Int?,
      val fileName: String,
      val filePath: String,
      val remoteName: String,
      val mimeType: String,
      val description: String,
      val url: String,
      val urlResized: String
   )

   /**
    * Used by both additionalFields and interactiveTroubleshootingFields.
    */
   data class AdditionalField(
      val name: String,
      val value: String
   )

   data class AdditionalApprovalCode(
      val title: String,
      val value: String
   )
}
