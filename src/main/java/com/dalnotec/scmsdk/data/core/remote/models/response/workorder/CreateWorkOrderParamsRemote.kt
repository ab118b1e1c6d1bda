/*
 * Models, for kotlinx.serialization, the JSON body of a work-order creation request, binding each
 * property to a PascalCase key with @SerialName. Every property here and in the nested types is
 * nullable with a null default, so absent keys decode to null and callers set only the fields they
 * have. Nested types become JSON objects and lists become arrays. Whether null fields are written
 * depends on the Json instance's encodeDefaults and explicitNulls settings.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.workorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateWorkOrderParamsRemote(
    @SerialName("EquipmentId")
    val assetId: Int? = null,
    @SerialName("PurchaseNumber")
    val purchaseNumber: String? = null,
    @SerialName("Description")
    val description: String? = null,
    @SerialName("ScheduledDate")
    val scheduledDate: String? = null,
    @SerialName("Priority")
    val priority: String? = null,
    @SerialName("CallerName")
    val callerName: String? = null,
    @SerialName("ProblemCode")
    val problemCode: String? = null,
    @SerialName("CallDate")
    val callDate: String? = null,
    @SerialName("Comment")
    val comment: String? = null,
    @SerialName("ContractInfo")
    val contractInfo: ContractInfo? = null,
    @SerialName("Nte")
    val nte: Float? = null,
    @SerialName("RecallWorkOrder")
    val recallWorkOrderId: Int? = null,
    @SerialName("AdditionalFields")
    val additionalFields: List<AdditionalField>? = null,
    @SerialName("IssueRequestInfo")
    val issueRequestInfo: IssueRequestInfo? = null,
    @SerialName("CurrencyId")
    val currencyId: Int? = null,
    @SerialName("ProblemSource")
    val problemSource: String? = null,
    @SerialName("Status")
    val status: Status? = null,
    @SerialName("Attachments")
    val attachments: List<Attachment>? = null,
    @SerialName("Category")
    val category: String? = null,
    @SerialName("SetupId")
    val setupId: Int? = null,
    @SerialName("WeatherTypeId")
    val weatherTypeId: Int? = null,
    @SerialName("DispatchSettingsInfo")
    val dispatchSettingsInfo: DispatchSettingsInfo? = null,
    @SerialName("ApprovalCode")
    val approvalCode: String? = null,
    @SerialName("Number")
    val workOrderNumber: String? = null,
    @SerialName("AdditionalApprovalCodes")
    val additionalApprovalCodes: Map<String, String>? = null,
) {
    @Serializable
    data class ContractInfo(
        @SerialName("LocationId")
        val locationId: Int? = null,
        @SerialName("ProviderId")
        val providerId: Int? = null,
        @SerialName("TradeName")
        val tradeName: String? = null,
    )

    // Each entry of the AdditionalFields array is one Name/Value pair, so duplicate names survive
    // as separate entries, unlike the keys of the additionalApprovalCodes map.
    @Serializable
    data class AdditionalField(
        @SerialName("Name")
        val name: String? = null,
        @SerialName("Value")
        val value: String? = null,
    )

    @Serializable
    data class IssueRequestInfo(
        @SerialName("AreaId")
        val areaId: Int? = null,
        @SerialName("ProblemType")
        val problemType: String? = null,
        @SerialName("EquipmentType")
        val equipmentType: String? = null,
        @SerialName("ExtendedAreaName")
        val extendedAreaName: String? = null,
    )

    // Type and Visibility travel as plain integers, and nothing here maps them to named values.
    @Serializable
    data class Attachment(
        @SerialName("Description")
        val description: String? = null,
        @SerialName("Name")
        val name: String? = null,
        @SerialName("Path")
        val path: String? = null,
        @SerialName("Type")
        val type: Int? = null,
        @SerialName("MediaType")
        val mediaType: String? = null,
        @SerialName("Visibility")
        val visibility: Int? = null,
    )

    @Serializable
    data class Status(
        @SerialName("Primary")
        val primary: String? = null,
        @SerialName("Extended")
        val extended: String? = null,
    )

    // The Kotlin name providerEmails is written under the CcRecipients key, as a single String
    // rather than a list.
    @Serializable
    data class DispatchSettingsInfo(
        @SerialName("CcRecipients")
        val providerEmails: String? = null,
    )
}
