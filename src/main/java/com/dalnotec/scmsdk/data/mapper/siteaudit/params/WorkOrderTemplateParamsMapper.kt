/*
 * Turns a filled-in work order template into a create-work-order request. Most fields are copied
 * directly. The description is assembled from the issue info, problem code, field lists, free text
 * and recall selection. Blank strings and empty lists become null for optional parts such as
 * dispatch settings, approval codes and the work order number. Attachments get a fixed type and
 * visibility from the companion constants.
 */
package com.dalnotec.scmsdk.data.mapper.siteaudit.params

import com.dalnotec.scmsdk.data.core.remote.models.response.workorder.CreateWorkOrderParamsRemote
import com.dalnotec.scmsdk.data.model.siteaudit.workorder.WorkOrderTemplateData

class WorkOrderTemplateParamsMapper {

    fun map(model: WorkOrderTemplateData): CreateWorkOrderParamsRemote =
        with(model) {
            CreateWorkOrderParamsRemote(
                assetId = assetId,
                purchaseNumber = purchaseNumber,
                description = getDescription(issueRequestInfo, description, problemCode, recallWorkOrderSelection, additionalFields, interactiveTroubleshootingFields),
                scheduledDate = scheduledDate,
                priority = priority,
                callerName = callerName,
                problemCode = problemCode,
                callDate = callDate,
                comment = comment,
                contractInfo = CreateWorkOrderParamsRemote.ContractInfo(
                    locationId = contractInfo.locationId,
                    providerId = contractInfo.providerId,
                    tradeName = contractInfo.tradeName
                ),
                nte = nte,
                recallWorkOrderId = recallWorkOrderId,
                additionalFields = (model.interactiveTroubleshootingFields.ifEmpty { additionalFields }).map {
                    // The request carries only one field list: the interactive troubleshooting
                    // fields when there are any, otherwise the additional fields. The description
                    // includes both lists.
                    CreateWorkOrderParamsRemote.AdditionalField(
                        name = it.name,
                        value = it.value
                    )
                },
                issueRequestInfo = CreateWorkOrderParamsRemote.IssueRequestInfo(
                    areaId = issueRequestInfo.areaId,
                    problemType = issueRequestInfo.problemType,
                    equipmentType = issueRequestInfo.equipmentType,
                    extendedAreaName = issueRequestInfo.extendedAreaName
                ),
                currencyId = currencyId,
                problemSource = problemSource,
                status = CreateWorkOrderParamsRemote.Status(
                    primary = status.primary,
                    extended = status.extended
                ),
                attachments = attachments.map {
                    // Every attachment is sent with the type constant 2 and the visible flag 1.
                    // Its file name becomes name and its remote name becomes path.
                    CreateWorkOrderParamsRemote.Attachment(
                        description = it.description,
                        name = it.fileName,
                        path = it.remoteName,
                        type = DEFAULT_ATTACHMENT_TYPE,
                        mediaType = it.mimeType,
                        visibility = ATTACHMENT_VISIBLE
                    )
                },
                category = category,
                setupId = setupId,
                weatherTypeId = weatherTypeId,
                dispatchSettingsInfo = if (providerEmails.isNotBlank()) {
                    // Dispatch settings are sent only when providerEmails has non-whitespace text;
                    // otherwise the field is null.
                    CreateWorkOrderParamsRemote.DispatchSettingsInfo(
                        providerEmails = providerEmails
                    )
                } else null,
                approvalCode = glCode.ifBlank { null },
                workOrderNumber = workOrderNumber.ifBlank { null },
                additionalApprovalCodes =
                if (additionalApprovalCodes.isNotEmpty()) {
                    // Titles become map keys, so a repeated title keeps only its last value; e.g.
                    // [("X","1"),("X","2")] gives {"X": "2"}.
                    additionalApprovalCodes.associate { it.title to it.value }
                } else null
            )
        }

    /**
     * Joins the parts in a fixed order with " / ". A delimiter goes before a part only if text
     * already precedes it and that part is non-empty. For "Lobby", "", "HVAC", "P1", no fields and
     * "Leak", the result is "Lobby / HVAC / P1 / Leak".
     */
    private fun getDescription(
        issueRequestInfo: WorkOrderTemplateData.IssueRequestInfo,
        description: String,
        problemCode: String,
        recallWorkOrderSelection: String,
        additionalFields: List<WorkOrderTemplateData.AdditionalField>,
        interactiveTroubleshootingFields: List<WorkOrderTemplateData.AdditionalField>
    ): String {
        val descriptionWithIssueInfo: StringBuilder = StringBuilder()

        descriptionWithIssueInfo.append(issueRequestInfo.extendedAreaName)

        // Checks use isNotEmpty, so a whitespace-only part counts as text and gets a delimiter.
        if (descriptionWithIssueInfo.isNotEmpty() && issueRequestInfo.problemType.isNotEmpty())
            descriptionWithIssueInfo.append(DELIMITER)
        descriptionWithIssueInfo.append(issueRequestInfo.problemType)

        if (descriptionWithIssueInfo.isNotEmpty() && issueRequestInfo.equipmentType.isNotEmpty())
            descriptionWithIssueInfo.append(DELIMITER)
        descriptionWithIssueInfo.append(issueRequestInfo.equipmentType)

        if (descriptionWithIssueInfo.isNotEmpty() && problemCode.isNotEmpty())
            descriptionWithIssueInfo.append(DELIMITER)
        descriptionWithIssueInfo.append(problemCode)

        // The field list adds its own inner delimiters, so only this leading one is needed, e.g.
        // "P1 / a: 1 / b: 2".
        if (descriptionWithIssueInfo.isNotEmpty() && interactiveTroubleshootingFields.isNotEmpty())
            descriptionWithIssueInfo.append(DELIMITER)
        addAdditionalFields(descriptionWithIssueInfo, interactiveTroubleshootingFields)

        if (descriptionWithIssueInfo.isNotEmpty() && additionalFields.isNotEmpty())
            descriptionWithIssueInfo.append(DELIMITER)
        addAdditionalFields(descriptionWithIssueInfo, additionalFields)

        // This delimiter is added only when something precedes the description.
        if (descriptionWithIssueInfo.isNotEmpty() && description.isNotEmpty())
            descriptionWithIssueInfo.append(DELIMITER)
        descriptionWithIssueInfo.append(description)

        // The recall selection is appended with no delimiter, directly after the last character;
        // e.g. "Leak" and "R" give "LeakR".
        if (recallWorkOrderSelection.isNotBlank())
            descriptionWithIssueInfo.append(recallWorkOrderSelection)

        return descriptionWithIssueInfo.toString()
    }

    private fun addAdditionalFields(
        descriptionWithIssueInfo: StringBuilder,
        additionalFields: List<WorkOrderTemplateData.AdditionalField>
    ) {
        // Writes each field as "name: value" with delimiters only between entries; [(a,1),(b,2)]
        // gives "a: 1 / b: 2". An empty list writes nothing.
        additionalFields.forEachIndexed { index, it ->
            descriptionWithIssueInfo.append("${it.name}: ${it.value}")
            if (index != additionalFields.size - 1)
                descriptionWithIssueInfo.append(DELIMITER)
        }
    }

    companion object {
        private const val DELIMITER = " / "
        private const val ATTACHMENT_VISIBLE = 1
        private const val DEFAULT_ATTACHMENT_TYPE = 2
    }
}
