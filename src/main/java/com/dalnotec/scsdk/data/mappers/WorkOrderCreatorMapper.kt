/*
 * Converts the WorkOrderCreator domain model into the WorkOrderCreatorDTO used to create a work
 * order. Plain values are copied directly. Contract info and status are filled in place on objects
 * the DTO already holds. List entries and optional sections are built with the DTO's create
 * factories, then appended or assigned. Some blank or empty inputs are skipped or turned into
 * null, so the DTO keeps its own value for them.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.data.dto.WorkOrderCreatorDTO
import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator
import javax.inject.Inject

class WorkOrderCreatorMapper @Inject constructor() : IMap<WorkOrderCreator, WorkOrderCreatorDTO> {

    override fun map(what: WorkOrderCreator) = WorkOrderCreatorDTO().apply {
        // A blank work order number or GL code leaves the DTO's existing value in place rather
        // than overwriting it.
        if (what.workOrderNumber.isNotBlank()) workOrderNumber = what.workOrderNumber
        if (what.glCode.isNotBlank()) glCode = what.glCode
        additionalApprovalCodes = what.additionalApprovalCodes
        assetId = what.asset?.id
        purchaseNumber = what.purchaseNumber
        description = what.fullSelection
        scheduledDate = what.scheduledDate
        priority = what.priority.name
        // Only an empty caller name is sent as null; a name made only of spaces is not empty and
        // is passed through.
        callerName = what.callerName.ifEmpty { null }
        problemCode = what.problemCode
        callDate = what.callDate
        comment = what.comment
        nte = what.nte
        recallWorkOrderId = what.recallWorkOrder
        currencyId = what.currencyId
        problemSource = what.problemSource
        category = what.category.name

        // This fills the DTO's existing contractInfo object rather than replacing it.
        contractInfo.apply {
            locationId = what.contractInfo.locationId
            providerId = what.contractInfo.providerId
            tradeName = what.contractInfo.tradeName
        }

        // Each additional field becomes a new DTO entry appended in input order, and an empty list
        // adds nothing.
        what.additionalFields.forEach { additionalField ->
            val dtoField = createAdditionalField().apply {
                name = additionalField.name
                value = additionalField.value
            }
            additionalFields.add(dtoField)
        }

        // With no issue request, setupId and issueRequestInfo keep their DTO values. Otherwise
        // setupId comes from the request's dashboardId.
        what.issueRequest?.let {
            setupId = it.dashboardId
            issueRequestInfo = createIssueRequestInfo().apply {
                areaId = it.areaId
                problemType = it.problemType
                equipmentType = it.equipmentType
                extendedAreaName = it.areaName
            }
        }

        status.apply {
            primary = what.status.primary
            extended = what.status.extended
        }

        // Attachments are copied one by one into new DTO entries, keeping their input order.
        what.attachmentList.forEach { attachment ->
            val attachmentDTO = createAttachment().apply {
                id = attachment.id
                description = attachment.description
                name = attachment.name
                path = attachment.path
                fileName = attachment.fileName
            }
            attachmentList.add(attachmentDTO)
        }
        purchaseNumber = what.purchaseNumber
        weatherTypeId  = what.weatherTypeId

        // Dispatch settings are created only when there is at least one CC recipient. Otherwise
        // the field keeps its DTO value.
        if (what.ccRecipients.isNotEmpty()) {
            dispatchSettingsInfo = createDispatchSettingsInfo().apply {
                ccRecipients = what.ccRecipients
            }
        }
    }
}
