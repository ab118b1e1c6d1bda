/*
 * Describes the JSON shape of a work order received from a remote source, mapping its PascalCase
 * keys to Kotlin properties through kotlinx.serialization. The outer class holds the flat fields,
 * and the object-valued keys "Trade", "Status", "Problem" and "Nte" decode in place into the
 * nested classes below. Dates and identities stay as raw strings, and no parsing or validation of
 * them happens here.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.workorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only "Id" has no default, so decoding fails if that key is absent or null; every other key may
 * be missing and then falls back to null.
 */
@Serializable
data class WorkOrderRemote(
    @SerialName("Assignee")
    val assignee: String? = null,
    @SerialName("CallDate")
    val callDate: String? = null,
    @SerialName("Caller")
    val caller: String? = null,
    @SerialName("CategoryName")
    val categoryName: String? = null,
    @SerialName("CompleteDate")
    val completeDate: String? = null,
    @SerialName("ContractId")
    val contractId: Int? = null,
    @SerialName("CreateUserId")
    val createUserId: Int? = null,
    @SerialName("CreateUserIdentity")
    val createUserIdentity: String? = null,
    @SerialName("Id")
    val id: Int,
    @SerialName("LocationId")
    val locationId: Int? = null,
    @SerialName("Nte")
    val nte: Nte? = null,
    @SerialName("Problem")
    val problem: Problem? = null,
    @SerialName("ProjectId")
    val projectId: Int? = null,
    @SerialName("ProviderId")
    val providerId: Int? = null,
    @SerialName("ProviderPriorityName")
    val providerPriorityName: String? = null,
    @SerialName("PurchaseOrderNumber")
    val purchaseOrderNumber: String? = null,
    @SerialName("ReassignDate")
    val reassignDate: String? = null,
    @SerialName("RecordId")
    val recordId: Int? = null,
    @SerialName("ScheduleDate")
    val scheduleDate: String? = null,
    @SerialName("Status")
    val status: Status? = null,
    @SerialName("SubscriberId")
    val subscriberId: Int? = null,
    @SerialName("RecallRecordId")
    val recallRecordId: Int? = null,
    @SerialName("SubscriberPriorityName")
    val subscriberPriorityName: String? = null,
    @SerialName("Trade")
    val trade: Trade? = null,
    @SerialName("UpdateDate")
    val updateDate: String? = null,
    @SerialName("UpdateUserId")
    val updateUserId: Int? = null,
    @SerialName("UpdateUserIdentity")
    val updateUserIdentity: String? = null,
    @SerialName("UserIdentity")
    val userIdentity: String? = null,
    @SerialName("WeatherEventId")
    val weatherEventId: Int? = null,
    @SerialName("WorkOrderNumber")
    val workOrderNumber: String? = null,
    @SerialName("Resolution")
    val resolution: String? = null,
    @SerialName("ExpirationDate")
    val expirationDate: String? = null,
    @SerialName("ApprovalCode")
    val approvalCode: String? = null,
    @SerialName("IsInvoiced")
    val isInvoiced: Boolean? = null,
) {

    // Every field here is optional, so even an empty object {} decodes to a Trade with all nulls.
    @Serializable
    data class Trade(
        @SerialName("Id")
        val id: Int? = null,
        @SerialName("PrimaryTrade")
        val primaryTrade: String? = null,
        @SerialName("Trade")
        val trade: String? = null,
    )

    // "Id" is required here too, so a "Status" object without it fails the whole work order,
    // although the "Status" key itself may be left out.
    @Serializable
    data class Status(
        @SerialName("Extended")
        val extended: String? = null,
        @SerialName("Id")
        val id: Int,
        @SerialName("Primary")
        val primary: String? = null,
    )

    // All three values are plain nullable strings that are stored as given, with no checks on
    // their content.
    @Serializable
    data class Problem(
        @SerialName("Code")
        val code: String? = null,
        @SerialName("Description")
        val description: String? = null,
        @SerialName("Source")
        val source: String? = null,
    )

    // The numeric values decode as Float, so a JSON integer such as 150 becomes 150.0; "Tax2Type"
    // is kept as a raw string.
    @Serializable
    data class Nte(
        @SerialName("CurrencyId")
        val currencyId: Int? = null,
        @SerialName("NteValue")
        val nteValue: Float? = null,
        @SerialName("Price")
        val price: Float? = null,
        @SerialName("Tax")
        val tax: Float? = null,
        @SerialName("Tax2")
        val tax2: Float? = null,
        @SerialName("Tax2Type")
        val tax2Type: String? = null,
    )
}
