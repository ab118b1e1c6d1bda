/*
 * Describes a work order as it is written to or read from JSON through Gson, with caller,
 * category, priority, dates, NTE amount, contract details, extra fields, status and attachments.
 * Unlike the service-request DTO, several properties have non-null defaults: nte and currencyId
 * start at 0, contractInfo and status start as new objects, and the two lists start empty, so code
 * can fill them without null checks. The nested types are inner classes tied to an enclosing
 * instance. The create methods build one for this object but do not attach it, so the caller must
 * assign or add the result.
 */
package com.dalnotec.scsdk.data.dto

import com.google.gson.annotations.SerializedName
import com.dalnotec.scsdk.data.dto.attachment.AttachmentDTO
import com.dalnotec.scsdk.data.dto.status.WoStatusDTO
import java.util.ArrayList
import java.util.Date

class WorkOrderCreatorDTO {
    @SerializedName("Number")
    var workOrderNumber: String? = null

    @SerializedName("CallerName")
    var callerName: String? = null

    @SerializedName("Category")
    var category: String? = null

    @SerializedName("Priority")
    var priority: String? = null

    @SerializedName("Description")
    var description: String? = null

    /**
     * The JSON key is "EquipmentId", so this asset id is written and read under that name.
     */
    @SerializedName("EquipmentId")
    var assetId: Int? = null

    /**
     * Extra approval codes keyed by name; this starts as null, unlike additionalFields, which
     * starts empty.
     */
    @SerializedName("AdditionalApprovalCodes")
    var additionalApprovalCodes: Map<String, String>? = null

    @SerializedName("IssueRequestInfo")
    var issueRequestInfo: IssueRequestInfoDTO? = null

    @SerializedName("ProblemSource")
    var problemSource: String? = null

    @SerializedName("ProblemCode")
    var problemCode: String? = null

    @SerializedName("CallDate")
    var callDate: Date? = null

    @SerializedName("Comment")
    var comment: String? = null

    @SerializedName("WeatherTypeId")
    var weatherTypeId: Int? = null

    @SerializedName("SetupId")
    var setupId: Int? = null

    @SerializedName("ScheduledDate")
    var scheduledDate: Date? = null

    /**
     * glCode maps to the "ApprovalCode" key, which is a separate value from the
     * additionalApprovalCodes map.
     */
    @SerializedName("ApprovalCode")
    var glCode: String? = null

    /**
     * Starts at 0f rather than null, so an unset NTE looks the same as an explicit zero.
     */
    @SerializedName("Nte")
    var nte = 0f

    @SerializedName("CurrencyId")
    var currencyId = 0

    @SerializedName("PurchaseNumber")
    var purchaseNumber: String? = null

    @SerializedName("RecallWorkOrder")
    var recallWorkOrderId: Int? = null

    /**
     * Built together with this instance, so contractInfo.providerId can be set at once without a
     * null check.
     */
    @SerializedName("ContractInfo")
    var contractInfo = ContractInfoDTO()

    /**
     * Starts as an empty list, so fields can be appended with createAdditionalField() followed by
     * add().
     */
    @SerializedName("AdditionalFields")
    var additionalFields: MutableList<AdditionalFieldDTO> = ArrayList()

    @SerializedName("Status")
    var status = WoStatusDTO()

    @SerializedName("DispatchSettingsInfo")
    var dispatchSettingsInfo: DispatchSettingsInfoDTO? = null

    @SerializedName("Attachments")
    var attachmentList: MutableList<AttachmentDTO> = ArrayList()

    /**
     * Returns a new, empty object bound to this instance; dispatchSettingsInfo stays null until
     * the caller assigns the result.
     */
    fun createDispatchSettingsInfo(): DispatchSettingsInfoDTO {
        return DispatchSettingsInfoDTO()
    }

    fun createAdditionalField(): AdditionalFieldDTO {
        return AdditionalFieldDTO()
    }

    /**
     * Returns the imported top-level AttachmentDTO rather than the inner Attachment class, so the
     * result fits attachmentList.
     */
    fun createAttachment(): AttachmentDTO {
        return AttachmentDTO()
    }

    fun createIssueRequestInfo(): IssueRequestInfoDTO {
        return IssueRequestInfoDTO()
    }

    inner class IssueRequestInfoDTO {
        @SerializedName("ProblemType")
        var problemType: String? = null

        @SerializedName("EquipmentType")
        var equipmentType: String? = null

        @SerializedName("AreaId")
        var areaId: Int? = null

        @SerializedName("ExtendedAreaName")
        var extendedAreaName: String? = null
    }

    /**
     * Holds an attachment's path, name and description; attachmentList holds AttachmentDTO, not
     * this class.
     */
    inner class Attachment {
        @SerializedName("Path")
        var path: String? = null

        @SerializedName("Name")
        var name: String? = null

        @SerializedName("Description")
        var description: String? = null
    }

    inner class DispatchSettingsInfoDTO {
        @SerializedName("EmailHeader")
        var emailHeader: String? = null

        @SerializedName("ShowLastServiceCall")
        var showLastServiceCall: Boolean? = null

        @SerializedName("NotificationDisabled")
        var notificationDisabled: Boolean? = null

        @SerializedName("SendAlertToFM")
        var sendAlertToFM: Boolean? = null

        @SerializedName("CcRecipients")
        var ccRecipients: String? = null

        @SerializedName("InvalidRecipients")
        var invalidRecipients: String? = null

        @SerializedName("IsTest")
        var isTest: Boolean? = null
    }

    /**
     * providerId and locationId default to 0 rather than null, so an id that was never set is
     * written as 0.
     */
    inner class ContractInfoDTO {
        @SerializedName("ProviderId")
        var providerId = 0

        @SerializedName("LocationId")
        var locationId = 0

        @SerializedName("TradeName")
        var tradeName: String? = null
    }

    inner class AdditionalFieldDTO {
        @SerializedName("Name")
        var name: String? = null

        @SerializedName("Value")
        var value: String? = null
    }
}
