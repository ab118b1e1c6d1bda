/*
 * Converts work order creation data between the CreateWoRequest model and the WorkOrderCreator
 * model, one overloaded map method for each direction. Each call builds a fresh target object with
 * apply and copies fields one by one. Toward WorkOrderCreator, null strings become empty text and
 * null lists become empty mutable lists; toward CreateWoRequest, null dates become the current
 * time. Priority, category and contract values are written into the creator's existing sub-objects
 * in the first direction and built as new objects in the second. Troubleshooting fields become the
 * creator's additional fields, and the second map turns those back into troubleshooting fields.
 */
package com.dalnotec.scsdk.data.mappers

import com.dalnotec.scsdk.domain.models.IssueRequest
import com.dalnotec.scsdk.domain.models.Priority
import com.dalnotec.scsdk.domain.models.category.Category
import com.dalnotec.scsdk.domain.models.createwo.ContractData
import com.dalnotec.scsdk.domain.models.createwo.CreateWoRequest
import com.dalnotec.scsdk.domain.models.createwo.TroubleshootingField
import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator
import com.dalnotec.toolskit.extensions.orZero
import java.util.Date
import javax.inject.Inject

/**
 * Holds no state, so one injected instance can serve any number of calls.
 */
class CreateWoRequestMapper @Inject constructor() {

    /**
     * Inside the apply block, bare names refer to the new creator and what is the source request.
     */
    fun map(what: CreateWoRequest) = WorkOrderCreator().apply {
        // A woID of 42 is kept as is; a woID of -1 is replaced by the hash code of the scheduled
        // date's text and the selection joined by one space.
        id = if (what.woID == -1) "${what.scheduledDate} ${what.selection}".hashCode()
        else what.woID

        description = what.description
        additionalApprovalCodes = what.additionalApprovalCodes

        selection = what.selection
        // Null selection, caller, comment and GL code strings become empty text here, so the
        // creator holds no null for them after this call.
        fullSelection = what.fullSelection ?: ""

        scheduledDate = what.scheduledDate
        callerName = what.callerName ?: ""
        callerNumber = what.callerNumber ?: ""
        problemCode = what.problemCode
        callDate = what.callDate
        comment = what.comment ?: ""
        nte = what.nte
        currencyId = what.currencyId
        problemSource = what.problemSource
        recallWorkOrder = what.recallWorkOrder
        globalFields = what.globalFields
        interactiveTroubleshooting = what.interactiveTroubleshooting
        asset = what.asset
        provider = what.provider
        purchaseNumber = what.purchaseNumber
        // The id stays null when no weather type is set.
        weatherTypeId = what.weatherType?.id
        weatherType = what.weatherType
        recallWorkOrderSelection = what.recallWorkOrderSelection
        // Mutates the creator's own priority object rather than replacing it; inside this block,
        // bare names such as id and scheduledDate resolve to the priority, not to the creator.
        priority.apply {
            id = what.priority.id
            name = what.priority.name
            scheduledDate = what.priority.scheduledDate
            eta = what.priority.eta
            etaOffset = what.priority.etaOffset
        }

        category.apply {
            id = what.category.id
            name = what.category.name
        }
        contractInfo.apply {
            locationId = what.contractInfo.locationId
            providerId = what.contractInfo.providerId
            tradeName = what.contractInfo.tradeName
        }

        // Each troubleshooting field becomes a separate AdditionalField carrying its name and
        // value.
        additionalFields = what.troubleshootingFields.map {
            WorkOrderCreator.AdditionalField().apply {
                name = it.fieldName
                value = it.fieldValue
            }
        }.toMutableList()

        // A null source list yields an empty mutable list instead of null, and the same holds for
        // the interactive fields and the lists below.
        additionalGlobalFields = what.additionalFields?.map {
            WorkOrderCreator.AdditionalField().apply {
                name = it.fieldName
                value = it.fieldValue
            }
        }?.toMutableList() ?: mutableListOf()

        interactiveTroubleshootingFields = what.interactiveTroubleshootingFields?.map {
            WorkOrderCreator.AdditionalField().apply {
                name = it.fieldName
                value = it.fieldValue
            }
        }?.toMutableList() ?: mutableListOf()

        // Stays null when the request carries no issue details.
        issueRequest = what.issueRequestInfo?.let {
            IssueRequest().apply {
                areaId = it.areaId
                dashboardId = it.dashboardId
                problemType = it.problemType
                equipmentType = it.equipmentType
                areaName = it.areaName
            }
        }

        // Status is updated field by field on the creator's existing status object.
        status.primary = what.status.primary
        status.extended = what.status.extended

        // toMutableList builds a new list, so adding to or removing from the creator's lists
        // leaves the request's lists unchanged, though both lists share the same elements.
        attachmentList = what.attachments.toMutableList()
        providerList = what.providerList?.toMutableList() ?: mutableListOf()
        categoryList = what.categoryList?.toMutableList() ?: mutableListOf()

        priorityList = what.priorityList?.toMutableList() ?: mutableListOf()
        canEditProvider = what.canEditProvider
        canEditCategory = what.canEditCategory
        canEditPriority = what.canEditPriority
        canEditScheduleDate = what.canEditScheduleDate
        canEditNte = what.canEditNte
        attachmentCount = what.attachmentCount
        maxNte = what.maxNte
        workOrderNumber = what.workOrderNumber
        glCode = what.glCode ?: ""

        // Provider emails appear on the creator as CC recipients, and the reverse map puts them
        // back.
        ccRecipients = what.providerEmails
    }

    /**
     * Builds a new CreateWoRequest from a creator, with fresh priority, category, contract, issue
     * and list-item objects.
     */
    fun map(what: WorkOrderCreator) = CreateWoRequest().apply {
        woID = what.id
        description = what.description
        selection = what.selection
        fullSelection = what.fullSelection
        // A missing scheduled date or call date becomes the current time at the moment of mapping.
        scheduledDate = what.scheduledDate ?: Date()
        callerName = what.callerName
        callerNumber = what.callerNumber
        problemCode = what.problemCode
        callDate = what.callDate ?: Date()
        comment = what.comment
        nte = what.nte
        currencyId = what.currencyId
        problemSource = what.problemSource
        recallWorkOrder = what.recallWorkOrder
        // Null global and interactive troubleshooting texts become empty strings.
        globalFields = what.globalFields ?: ""
        interactiveTroubleshooting = what.interactiveTroubleshooting ?: ""
        asset = what.asset
        provider = what.provider
        status = what.status
        weatherType = what.weatherType
        purchaseNumber = what.purchaseNumber

        // All seven priority fields are copied, including the selection flags.
        priority = Priority().apply {
            id = what.priority.id
            name = what.priority.name
            scheduledDate = what.priority.scheduledDate
            eta = what.priority.eta
            etaOffset = what.priority.etaOffset
            isSelectable = what.priority.isSelectable
            isChecked = what.priority.isChecked
        }
        category = Category().apply {
            id = what.category.id
            name = what.category.name
        }
        contractInfo = ContractData().apply {
            locationId = what.contractInfo.locationId
            providerId = what.contractInfo.providerId
            // A null trade name becomes empty text.
            tradeName = what.contractInfo.tradeName ?: ""
        }
        // A null name or value becomes an empty string in each TroubleshootingField.
        troubleshootingFields = what.additionalFields.map {
            TroubleshootingField(it.name ?: "", it.value ?: "")
        }
        // The result of this mapping is not used
        what.additionalFields.map {
            TroubleshootingField(it.name ?: "", it.value ?: "")
        }

        // When the creator has no issue request, issueRequestInfo keeps whatever default
        // CreateWoRequest gives it.
        what.issueRequest?.also {
            issueRequestInfo = IssueRequest().apply {
                areaId = it.areaId.orZero()
                problemType = it.problemType
                equipmentType = it.equipmentType
                areaName = it.areaName
                dashboardId = it.dashboardId.orZero()
            }
        }

        attachments = what.attachmentList.map { it.copy() }
        attachmentCount = attachments.size
        providerList = what.providerList.map { it.copy() }
        // Categories are rebuilt with only their id and name.
        categoryList = what.categoryList.map {
            Category().apply {
                id = it.id
                name = it.name
            }
        }
        priorityList = what.priorityList.map {
            Priority().apply {
                id = it.id
                name = it.name
                scheduledDate = it.scheduledDate
                eta = it.eta
                etaOffset = it.etaOffset
                isSelectable = it.isSelectable
                isChecked = it.isChecked
            }
        }
        canEditProvider = what.canEditProvider
        canEditCategory = what.canEditCategory
        canEditPriority = what.canEditPriority
        canEditScheduleDate = what.canEditScheduleDate
        canEditNte = what.canEditNte
        attachmentCount = what.attachmentCount
        maxNte = what.maxNte
        // CC recipients go back into providerEmails, matching the first map.
        providerEmails = what.ccRecipients
        workOrderNumber = what.workOrderNumber
        glCode = what.glCode
        additionalApprovalCodes = what.additionalApprovalCodes
    }
}
