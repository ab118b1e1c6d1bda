/*
 * Holds one work order as an immutable value, with its contract, issue-request, status and
 * approval-code details nested inside as their own data classes. Generated equality and copy cover
 * every constructor property, lists included.
 */
package com.dalnotec.scmsdk.api.features.siteaudit.model.workorder

import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.WorkOrderAttachment

/**
 * Only the nullable properties (asset, purchase number, setup, weather, recall id) may be null;
 * every other one must be given, though its lists may be empty.
 */
data class WorkOrderTemplate(
    val id: Int,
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
    val attachments: List<WorkOrderAttachment>,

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

    /**
     * Each code is kept as a title-value pair.
     */
    data class AdditionalApprovalCode(val title: String, val value: String)

    data class Status(val primary: String, val extended: String)

    data class IssueRequestInfo(
        val areaId: Int,
        val problemType: String,
        val equipmentType: String,
        val extendedAreaName: String
    )

    /**
     * Used by both additionalFields and interactiveTroubleshootingFields, so a change here affects
     * both lists.
     */
    data class AdditionalField(val name: String, val value: String)

    /**
     * Links a location id and a provider id with a trade name.
     */
    data class ContractInfo(
        val locationId: Int,
        val providerId: Int,
        val tradeName: String
    )
}
