/*
 * Converts between a stored audit work-order template and the work-order creation model, in both
 * directions. The first map fills a new WorkOrderCreator from the template, taking the category,
 * provider and priority lists from the service request info and choosing a provider from them; it
 * also flattens the additional and troubleshooting fields into single display strings. The second
 * map rebuilds a template from a creator and turns each attachment into an upload entry whose
 * bytes are read during the call, from the network or from local storage. Dates travel as strings
 * in one fixed pattern, parsed and formatted by the private helpers at the end.
 */
package com.dalnotec.features.siteaudit.checkitemdetails.model

import android.net.Uri
import com.dalnotec.core.extensions.getFileName
import com.dalnotec.core.tools.MediaStoreProvider
import com.dalnotec.scmsdk.api.features.siteaudit.model.AuditAttachment
import com.dalnotec.scmsdk.api.features.siteaudit.model.workorder.WorkOrderTemplate
import com.dalnotec.scsdk.domain.models.IssueRequest
import com.dalnotec.scsdk.domain.models.Priority
import com.dalnotec.scsdk.domain.models.category.Category
import com.dalnotec.scsdk.domain.models.createwo.WorkOrderCreator
import com.dalnotec.scsdk.domain.models.sri.ServiceRequestInfo
import com.dalnotec.scsdk.domain.models.status.WoStatus
import com.dalnotec.scsdk.domain.models.weather.WeatherType
import com.dalnotec.toolskit.extensions.orZero
import com.dalnotec.toolskit.extensions.date.dateToString
import com.dalnotec.toolskit.extensions.date.stringToDate
import java.io.File
import java.net.URL
import java.util.Date
import javax.inject.Inject

/**
 * The media store provider is used only by the creator-to-template map, to read the bytes of
 * attachments that are not fetched over https.
 */
class WorkOrderTemplateMapper @Inject constructor(
    private val mediaStoreProvider: MediaStoreProvider
) {
    fun map(
        workOrderTemplate: WorkOrderTemplate,
        serviceRequestInfo: ServiceRequestInfo
    ): WorkOrderCreator {
        return WorkOrderCreator().apply {
            id = workOrderTemplate.id
            categoryList = serviceRequestInfo.categoryList
            providerList = serviceRequestInfo.providerList
            priorityList = serviceRequestInfo.priorityList
            // The contract provider is only looked up when a default provider exists
            serviceRequestInfo.providerList.find { it.isDefault }?.let {
                // The default provider is set first and then replaced by the list entry whose id
                // matches the contract's providerId, if any. With default A and a contract id that
                // matches B, the result is B. Without a default, provider keeps its initial value
                // even when the contract id matches.
                provider = it
                workOrderTemplate.contractInfo.providerId.let { providerId ->
                    serviceRequestInfo.providerList.find { it.id == providerId }.let {
                        if (it != null) provider = it
                    }
                }
            }
            this.serviceRequestInfo = serviceRequestInfo
            purchaseNumber = workOrderTemplate.purchaseNumber
            description = workOrderTemplate.description
            // Parsed by the private stringToDate helper below, so the string must follow
            // DATE_FORMAT.
            scheduledDate = workOrderTemplate.scheduledDate.stringToDate()
            // Only the name is set, so the other Priority fields stay at their defaults and are
            // not looked up in priorityList.
            priority = Priority().apply { name = workOrderTemplate.priority }
            callerName = workOrderTemplate.callerName
            problemCode = workOrderTemplate.problemCode
            callDate = workOrderTemplate.callDate.stringToDate()
            comment = workOrderTemplate.comment
            contractInfo = with(workOrderTemplate.contractInfo) {
                WorkOrderCreator.ContractInfo().apply {
                    locationId = this@with.locationId
                    providerId = this@with.providerId
                    tradeName = this@with.tradeName
                }
            }
            nte = workOrderTemplate.nte
            additionalFields = workOrderTemplate.additionalFields.map {
                WorkOrderCreator.AdditionalField().apply {
                    name = it.name
                    value = it.value
                }
            }.toMutableList()
            // The same additional fields are kept as a list above and also joined here into one
            // string.
            globalFields = generateGlobalFields(workOrderTemplate.additionalFields)
            interactiveTroubleshooting =
                generateGlobalFields(workOrderTemplate.interactiveTroubleshootingFields)
            issueRequest =
                with(workOrderTemplate.issueRequestInfo) {
                    IssueRequest().apply {
                        areaId = this@with.areaId
                        problemType = this@with.problemType
                        equipmentType = this@with.equipmentType
                        areaName = this@with.extendedAreaName
                        // dashboardId comes from the template's setupId rather than from
                        // issueRequestInfo; the reverse map writes it back to setupId.
                        dashboardId = workOrderTemplate.setupId
                    }
                }
            currencyId = workOrderTemplate.currencyId
            problemSource = workOrderTemplate.problemSource
            status = with(workOrderTemplate.status) {
                WoStatus(
                    primary = this@with.primary,
                    extended = this@with.extended
                )
            }
            attachmentList = workOrderTemplate.attachments.map {
                com.dalnotec.scsdk.domain.models.attachment.Attachment().apply {
                    id = it.id
                    fileName = it.filePath.getFileName()
                    name = it.fileName
                    path = it.filePath
                    uri = it.url
                    // A null or blank fileName falls back to the name getFileName derives from
                    // filePath, so a template with fileName "" still gets a description.
                    description = it.fileName.takeIf { fileNameNotEmpty -> !fileNameNotEmpty.isNullOrBlank() }
                        ?: it.filePath.getFileName()
                    // Every attachment built from a template is marked as edited.
                    isEdited = true
                }
            }.toMutableList()
            category = Category().apply {
                name = workOrderTemplate.category
            }
            weatherTypeId = workOrderTemplate.weatherTypeId
            // A weather type is built only when its id is present; a missing name becomes an empty
            // string.
            weatherType = workOrderTemplate.weatherTypeId?.let {
                WeatherType(
                    id = it,
                    name = workOrderTemplate.weatherTypeName ?: EMPTY_STRING
                )
            }
            // A missing recall work order id becomes zero.
            recallWorkOrder = workOrderTemplate.recallWorkOrderId.orZero()
            glCode = workOrderTemplate.glCode
            ccRecipients = workOrderTemplate.providerEmails
            // associate keeps the last value when two approval codes share a title, so duplicates
            // collapse to one entry.
            additionalApprovalCodes =
                workOrderTemplate.additionalApprovalCodes.associate { it.title to it.value }
            workOrderNumber = workOrderTemplate.workOrderNumber
        }
    }

    private fun generateGlobalFields(additionalFields: List<WorkOrderTemplate.AdditionalField>): String {
        // Each field becomes "name: value", joined with " / ". Fields (Floor, 2) and (Room, 5)
        // give "Floor: 2 / Room: 5"; an empty list gives "".
        return additionalFields.joinToString(separator = " / ") {
            "${it.name}: ${it.value}"
        }
    }

    /**
     * Reads additionalGlobalFields rather than additionalFields, and always returns an empty
     * attachments list with every attachment moved to attachmentsForUpload. Attachment bytes are
     * read inside this call, so it blocks its thread, and an exception from a network read or from
     * the fallback file read leaves the method.
     */
    fun map(workOrderCreator: WorkOrderCreator): WorkOrderTemplate {
        return WorkOrderTemplate(
            id = workOrderCreator.id,
            assetId = workOrderCreator.asset?.id,
            purchaseNumber = workOrderCreator.purchaseNumber,
            description = workOrderCreator.description,
            scheduledDate = workOrderCreator.scheduledDate.dateToString(),
            priority = workOrderCreator.priority.name,
            callerName = workOrderCreator.callerName,
            problemCode = workOrderCreator.problemCode,
            callDate = workOrderCreator.callDate.dateToString(),
            comment = workOrderCreator.comment,
            contractInfo = workOrderCreator.contractInfo.let {
                WorkOrderTemplate.ContractInfo(
                    locationId = it.locationId,
                    providerId = it.providerId,
                    tradeName = it.tradeName ?: EMPTY_STRING
                )
            },
            nte = workOrderCreator.nte,
            additionalFields = workOrderCreator.additionalGlobalFields.map {
                WorkOrderTemplate.AdditionalField(
                    name = it.name.orEmpty(),
                    value = it.value.orEmpty(),
                )
            },
            interactiveTroubleshootingFields =
                workOrderCreator.interactiveTroubleshootingFields.map {
                    WorkOrderTemplate.AdditionalField(
                        name = it.name.orEmpty(),
                        value = it.value.orEmpty(),
                    )
                },
            issueRequestInfo = workOrderCreator.issueRequest.let {
                // A null issue request yields area id 0 and empty strings for the text fields.
                WorkOrderTemplate.IssueRequestInfo(
                    areaId = it?.areaId ?: 0,
                    problemType = it?.problemType ?: EMPTY_STRING,
                    equipmentType = it?.equipmentType ?: EMPTY_STRING,
                    extendedAreaName = it?.areaName ?: EMPTY_STRING
                )
            },
            currencyId = workOrderCreator.currencyId,
            problemSource = workOrderCreator.problemSource,
            status = workOrderCreator.status.let {
                WorkOrderTemplate.Status(
                    primary = it.primary,
                    extended = it.extended
                )
            },
            attachmentsForUpload = workOrderCreator.attachmentList.map {
                AuditAttachment(
                    fileName = it.fileName ?: (Uri.parse(it.uri).lastPathSegment ?: it.uri)!!,
                    filePath = it.path,
                    mimeType = it.mimeType,
                    // Remote files are downloaded; local ones are read through the media store,
                    // falling back to direct file access
                    fileData = with(Uri.parse(it.uri)) {
                        // Only the "https" scheme is fetched over the network, and that fetch
                        // blocks the calling thread. Any other scheme, including "http", is handed
                        // to the media store first. If the media store throws or returns no data,
                        // the whole uri string is opened as a plain file path.
                        when (scheme) {
                            "https" -> URL(it.uri).readBytes()
                            else -> try {
                                mediaStoreProvider.readBytes(this) ?: File(it.uri).readBytes()
                            } catch (e: Exception) {
                                File(it.uri).readBytes()
                            }
                        }
                    },
                    url = "",
                    urlResized = ""
                )
            },
            attachments = emptyList(),
            category = workOrderCreator.category.name,
            setupId = workOrderCreator.issueRequest?.dashboardId,
            weatherTypeId = workOrderCreator.weatherType?.id,
            weatherTypeName = workOrderCreator.weatherType?.name,
            selection = workOrderCreator.selection,
            recallWorkOrderId = workOrderCreator.recallWorkOrder,
            recallWorkOrderSelection = workOrderCreator.recallWorkOrderSelection,
            additionalApprovalCodes = workOrderCreator.additionalApprovalCodes.map {
                // Each map entry becomes one approval code, in the map's iteration order.
                WorkOrderTemplate.AdditionalApprovalCode(
                    title = it.key,
                    value = it.value
                )
            },
            glCode = workOrderCreator.glCode,
            providerEmails = workOrderCreator.ccRecipients,
            workOrderNumber = workOrderCreator.workOrderNumber,
        )
    }

    /**
     * Returns an empty string for a null date; otherwise the call inside goes to the library's
     * dateToString overload that takes a format, with DATE_FORMAT.
     */
    private fun Date?.dateToString(): String {
        return this?.dateToString(DATE_FORMAT).orEmpty()
    }

    /**
     * Delegates to the library overload with DATE_FORMAT; both directions use the same pattern, so
     * a date written by one map is read with that pattern by the other.
     */
    private fun String.stringToDate(): Date? {
        return stringToDate(DATE_FORMAT)
    }

    companion object {
        /**
         * 'T' and 'Z' are quoted, so the pattern treats them as literal characters and writes no
         * zone offset of its own.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        private const val EMPTY_STRING = ""
    }
}
