/*
 * Converts a work order template between its stored data form and the public API model, in both
 * directions. map builds the API WorkOrderTemplate from WorkOrderTemplateData, and mapToData does
 * the reverse. Scalar fields are copied by name, and each nested value is rebuilt as the target
 * side's own type: contract info, issue request info, status, additional fields, approval codes
 * and attachments. The class holds no state, so either method can be called in any order and on
 * any number of templates.
 */
package com.dalnotec.scmsdk.data.mapper.siteaudit

import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.WorkOrderAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.WorkOrderTemplate
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.WorkOrderTemplateData

class WorkOrderTemplateMapper {

    /**
     * Each list is rebuilt element by element with map, so an empty source list gives an empty
     * list and element order is kept. attachmentsForUpload and providerEmails are handed over
     * without any per-element conversion.
     */
    fun map(model: WorkOrderTemplateData): WorkOrderTemplate {
        // ContractInfo, IssueRequestInfo and Status are built with positional arguments. If those
        // constructors' parameters of the same type were reordered, values would swap without any
        // error. The same holds in mapToData.
        return WorkOrderTemplate(
            id = model.id,
            assetId = model.assetId,
            purchaseNumber = model.purchaseNumber,
            description = model.description,
            scheduledDate = model.scheduledDate,
            priority = model.priority,
            callerName = model.callerName,
            problemCode = model.problemCode,
            callDate = model.callDate,
            comment = model.comment,
            contractInfo = WorkOrderTemplate.ContractInfo(
                model.contractInfo.locationId, model.contractInfo.providerId,
                model.contractInfo.tradeName
            ),
            nte = model.nte,
            additionalFields = model.additionalFields.map { WorkOrderTemplate.AdditionalField(it.name, it.value) },
            interactiveTroubleshootingFields = model.interactiveTroubleshootingFields.map {
                // Interactive troubleshooting fields reuse the AdditionalField type, so both field
                // lists end up as name/value pairs of the same shape.
                WorkOrderTemplate.AdditionalField(
                    it.name,
                    it.value
                )
            },
            issueRequestInfo = WorkOrderTemplate.IssueRequestInfo(
                model.issueRequestInfo.areaId,
                model.issueRequestInfo.problemType,
                model.issueRequestInfo.equipmentType,
                model.issueRequestInfo.extendedAreaName
            ),
            currencyId = model.currencyId,
            problemSource = model.problemSource,
            status = WorkOrderTemplate.Status(
                model.status.primary, model.status.extended
            ),
            attachmentsForUpload = model.attachmentsForUpload,
            attachments = model.attachments.map {
                // Each stored attachment becomes a WorkOrderAttachment carrying all ten fields,
                // including the local filePath and the resized URL, so mapToData can rebuild the
                // same set of values.
                WorkOrderAttachment(
                    id = it.id,
                    workOrderTemplateId = it.workOrderTemplateId,
                    serverId = it.serverId,
                    fileName = it.fileName,
                    filePath = it.filePath,
                    url = it.url,
                    mimeType = it.mimeType,
                    description = it.description,
                    urlResized = it.urlResized,
                    remoteName = it.remoteName
                )
            },
            category = model.category,
            weatherTypeId = model.weatherTypeId,
            setupId = model.setupId,
            weatherTypeName = model.weatherTypeName,
            selection = model.selection,
            recallWorkOrderId = model.recallWorkOrderId,
            recallWorkOrderSelection = model.recallWorkOrderSelection,
            additionalApprovalCodes = model.additionalApprovalCodes.map {
                // Approval codes keep their title/value pairs in their original order.
                WorkOrderTemplate.AdditionalApprovalCode(it.title, it.value)
            },
            glCode = model.glCode,
            providerEmails = model.providerEmails,
            workOrderNumber = model.workOrderNumber
        )
    }

    /**
     * Reverse of map: every field that map reads is written back except id. No id is passed, so
     * the result gets the WorkOrderTemplateData constructor's default id rather than model.id.
     */
    fun mapToData(model: WorkOrderTemplate): WorkOrderTemplateData {
        return WorkOrderTemplateData(
            assetId = model.assetId,
            purchaseNumber = model.purchaseNumber,
            description = model.description,
            scheduledDate = model.scheduledDate,
            priority = model.priority,
            callerName = model.callerName,
            problemCode = model.problemCode,
            callDate = model.callDate,
            comment = model.comment,
            contractInfo = WorkOrderTemplateData.ContractInfo(
                model.contractInfo.locationId, model.contractInfo.providerId,
                model.contractInfo.tradeName
            ),
            nte = model.nte,
            additionalFields = model.additionalFields.map { WorkOrderTemplateData.AdditionalField(it.name, it.value) },
            interactiveTroubleshootingFields = model.interactiveTroubleshootingFields.map {
                // As in map, both field lists become the same AdditionalField type on the data
                // side.
                WorkOrderTemplateData.AdditionalField(it.name, it.value)
            },
            issueRequestInfo = WorkOrderTemplateData.IssueRequestInfo(
                model.issueRequestInfo.areaId,
                model.issueRequestInfo.problemType,
                model.issueRequestInfo.equipmentType,
                model.issueRequestInfo.extendedAreaName
            ),
            currencyId = model.currencyId,
            problemSource = model.problemSource,
            status = WorkOrderTemplateData.Status(
                model.status.primary, model.status.extended
            ),
            attachmentsForUpload = model.attachmentsForUpload,
            attachments = model.attachments.map {
                // Attachments are converted with named arguments, field for field, mirroring the
                // conversion in map.
                WorkOrderTemplateData.Attachment(
                    id = it.id,
                    workOrderTemplateId = it.workOrderTemplateId,
                    serverId = it.serverId,
                    fileName = it.fileName,
                    filePath = it.filePath,
                    url = it.url,
                    mimeType = it.mimeType,
                    description = it.description,
                    urlResized = it.urlResized,
                    remoteName = it.remoteName
                )
            },
            category = model.category,
            weatherTypeId = model.weatherTypeId,
            setupId = model.setupId,
            weatherTypeName = model.weatherTypeName,
            selection = model.selection,
            recallWorkOrderId = model.recallWorkOrderId,
            recallWorkOrderSelection = model.recallWorkOrderSelection,
            additionalApprovalCodes = model.additionalApprovalCodes.map {
                WorkOrderTemplateData.AdditionalApprovalCode(it.title, it.value)
            },
            glCode = model.glCode,
            providerEmails = model.providerEmails,
            workOrderNumber = model.workOrderNumber
        )
    }

}
