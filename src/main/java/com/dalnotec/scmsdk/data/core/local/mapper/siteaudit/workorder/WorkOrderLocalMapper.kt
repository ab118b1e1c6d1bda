/*
 * Converts work order templates between the stored form and the WorkOrderTemplateData model.
 * Reading joins one template row with its single contact-info and issue-request rows and its lists
 * of attachment, additional-field, troubleshooting-field and approval-code rows into one model.
 * Writing yields only the template row itself, with its own id, while the sibling mappers in this
 * package build the child rows from a template id. The two directions differ: model.id and
 * model.serverId are not written, and attachments and URLs are not restored exactly as given.
 */
package com.dalnotec.scmsdk.data.core.local.mapper.siteaudit.workorder

import com.dalnotec.scmsdk.data.model.siteaudit.workorder.WorkOrderTemplateData
import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.SiteAuditAdditionalApprovalCodeLocal
import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.SiteAuditWorkOrderAdditionalFieldLocal
import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.SiteAuditWorkOrderContactInfoLocal
import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.SiteAuditWorkOrderIssueRequestInfoLocal
import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.SiteAuditWorkOrderTemplateLocal
import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.SiteAuditWorkOrderTroubleshootingFieldLocal
import com.dalnotec.scmsdk.db.siteaudit.workordertemplate.WorkOrderAttachmentLocal
import com.dalnotec.scmsdk.sdk.extensions.randomUUID

internal class WorkOrderLocalMapper {

    /**
     * Builds the model field by field; the id, serverId and checkItemId come from the template
     * row. Each list argument becomes the matching model list in the same order, so an empty list
     * yields an empty list in the model.
     */
    fun map(
        templateModel: SiteAuditWorkOrderTemplateLocal,
        contactInfoModel: SiteAuditWorkOrderContactInfoLocal,
        issueInfo: SiteAuditWorkOrderIssueRequestInfoLocal,
        attachmentModels: List<WorkOrderAttachmentLocal>,
        additionalInfoModels: List<SiteAuditWorkOrderAdditionalFieldLocal>,
        interactiveTroubleshootingFields: List<SiteAuditWorkOrderTroubleshootingFieldLocal>,
        additionalApprovalCode: List<SiteAuditAdditionalApprovalCodeLocal>
    ): WorkOrderTemplateData {
        // Status is split into primaryValue and extended columns on the row and joined again here.
        return WorkOrderTemplateData(
            id = templateModel.id,
            serverId = templateModel.serverId,
            checkItemId = templateModel.auditCheckItemId,
            assetId = templateModel.assetId,
            purchaseNumber = templateModel.purchaseNumber,
            description = templateModel.description,
            scheduledDate = templateModel.scheduledDate,
            priority = templateModel.priority,
            callerName = templateModel.callerName,
            problemCode = templateModel.problemCode,
            callDate = templateModel.callDate,
            comment = templateModel.comment,
            contractInfo = WorkOrderTemplateData.ContractInfo(
                locationId = contactInfoModel.locationId,
                providerId = contactInfoModel.providerId,
                tradeName = contactInfoModel.tradeName
            ),
            nte = templateModel.nte,
            additionalFields = additionalInfoModels.map {
                // Additional-field rows become name/value pairs.
                WorkOrderTemplateData.AdditionalField(
                    name = it.name,
                    value = it.value
                )
            },
            selection = templateModel.selection,
            interactiveTroubleshootingFields = interactiveTroubleshootingFields.map {
                // Troubleshooting rows come from their own table but use the same AdditionalField
                // type as additional fields.
                WorkOrderTemplateData.AdditionalField(
                    name = it.name,
                    value = it.value
                )
            },
            issueRequestInfo = WorkOrderTemplateData.IssueRequestInfo(
                areaId = issueInfo.areaId,
                problemType = issueInfo.problemType,
                equipmentType = issueInfo.equipmentType,
                extendedAreaName = issueInfo.extendedAreaName
            ),
            currencyId = templateModel.currencyId,
            problemSource = templateModel.problemSource,
            status = WorkOrderTemplateData.Status(
                primary = templateModel.primaryValue,
                extended = templateModel.extended
            ),
            // Files still waiting for upload live only in memory; a stored template has none.
            attachmentsForUpload = emptyList(),
            attachments = attachmentModels.map {
                // The stored text id is parsed back, so non-numeric text such as "abc" gives a
                // null serverId. A null url becomes "", and urlResized is always "" here, whatever
                // was stored.
                WorkOrderTemplateData.Attachment(
                    fileName = it.name,
                    filePath = it.path,
                    serverId = it.woAttachmentId.toIntOrNull(),
                    remoteName = it.remoteName,
                    workOrderTemplateId = it.workOrderTemplateId,
                    id = it.id,
                    description = it.description,
                    mimeType = it.mimeType,
                    url = it.url ?: "",
                    urlResized = ""
                )
            },
            category = templateModel.category,
            setupId = templateModel.setupId,
            weatherTypeId = templateModel.weatherTypeId,
            weatherTypeName = templateModel.weatherTypeName,
            recallWorkOrderId = templateModel.recallWorkOrderId,
            recallWorkOrderSelection = templateModel.recallWorkOrderSelection,
            additionalApprovalCodes = additionalApprovalCode.map { WorkOrderTemplateData.AdditionalApprovalCode(it.name, it.value) },
            glCode = templateModel.glCode,
            providerEmails = templateModel.providerEmails,
            workOrderNumber = templateModel.workOrderNumber
        )
    }

    /**
     * The checkItemId argument is stored as auditCheckItemId instead of model.checkItemId. No
     * child rows are built here; those come from the other mappers in this package.
     */
    fun mapToLocal(
        checkItemId: String,
        model: WorkOrderTemplateData
    ): SiteAuditWorkOrderTemplateLocal {
        // Unlike the child rows, which pass 0, the template id is made here from the hashCode of
        // randomUUID(), so it is known before insert. That lets it be passed as
        // workOrderTemplateId to the child mappers. serverId is always set to -1, whatever the
        // model holds.
        return SiteAuditWorkOrderTemplateLocal(
            id = randomUUID().hashCode(),
            serverId = -1,
            auditCheckItemId = checkItemId,
            assetId = model.assetId,
            purchaseNumber = model.purchaseNumber,
            description = model.description,
            scheduledDate = model.scheduledDate,
            priority = model.priority,
            callerName = model.callerName,
            problemCode = model.problemCode,
            callDate = model.callDate,
            comment = model.comment,
            nte = model.nte,
            currencyId = model.currencyId,
            problemSource = model.problemSource,
            primaryValue = model.status.primary,
            extended = model.status.extended,
            category = model.category,
            setupId = model.setupId,
            weatherTypeId = model.weatherTypeId,
            weatherTypeName = model.weatherTypeName,
            selection = model.selection,
            recallWorkOrderSelection = model.recallWorkOrderSelection,
            glCode = model.glCode,
            providerEmails = model.providerEmails,
            workOrderNumber = model.workOrderNumber,
            recallWorkOrderId = model.recallWorkOrderId
        )
    }
}
