/*
 * Describes the JSON body of one invoice's details as decoded by kotlinx.serialization, with
 * nested types for the proposal, the tax breakdown and per-code tax items. Each property binds to
 * the server key in its SerialName, so Kotlin names can differ from the wire key, as when
 * InvoiceDate becomes createdDate. Decoding fills the outer class and builds the nested objects
 * beneath it wherever their keys are present. No conversion happens here: dates stay raw strings
 * and amounts stay Float.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.invoices

import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceAdditionalGlCodeRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceAvailableActionsRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceCategoryRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceCurrencyRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceLabelRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceLineItemsInfoRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceLocationRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceProviderRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceStatusRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceTaxValidationInfoRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceTradeRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceUserActionRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceUserRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceWorkOrderRemote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id, number, availableActions and workOrder lack defaults, so a response missing any of
 * those keys fails to decode. Every other key may be absent and then reads as null. An explicit
 * JSON null for one of the four also fails, since their types are non-nullable. Renaming a Kotlin
 * property leaves decoding unchanged, but editing a SerialName changes which key is read, for
 * example WoAssigneeUser for assigneeUser.
 */
@Serializable
internal data class InvoiceDetailsRemote(
    @SerialName("Id")
    val id: Int,
    @SerialName("Number")
    val number: String,
    @SerialName("InvoiceTotal")
    val totalAmount: Float? = null,
    @SerialName("Subtotal")
    val subtotalAmount: Float? = null,
    @SerialName("Currency")
    val currency: InvoiceCurrencyRemote? = null,
    @SerialName("Status")
    val status: InvoiceStatusRemote? = null,
    @SerialName("ProjectId")
    val projectId: Int? = null,
    @SerialName("InvoiceDescription")
    val description: String? = null,
    @SerialName("AdditionalApprovalCodeList")
    val additionalGlCodes: List<InvoiceAdditionalGlCodeRemote>? = null,
    @SerialName("Priority")
    val priority: String? = null,
    @SerialName("Proposal")
    val proposal: ProposalRemote? = null,
    @SerialName("OpenBy")
    val openBy: InvoiceUserActionRemote? = null,
    @SerialName("WoAssigneeUser")
    val assigneeUser: InvoiceUserRemote? = null,
    @SerialName("LastAction")
    val lastAction: InvoiceUserActionRemote? = null,
    @SerialName("TaxDetails")
    val taxDetails: TaxDetailsRemote? = null,
    @SerialName("InvoiceDate")
    val createdDate: String? = null,
    @SerialName("PostedDate")
    val postedDate: String? = null,
    @SerialName("GlCode")
    val glCode: String? = null,
    @SerialName("Trade")
    val trade: InvoiceTradeRemote? = null,
    @SerialName("Category")
    val category: InvoiceCategoryRemote? = null,
    @SerialName("Location")
    val location: InvoiceLocationRemote? = null,
    @SerialName("Provider")
    val provider: InvoiceProviderRemote? = null,
    @SerialName("AvailableActions")
    val availableActions: InvoiceAvailableActionsRemote,
    @SerialName("Label")
    val label: InvoiceLabelRemote? = null,
    @SerialName("TaxValidationInfo")
    val taxValidationInfo: InvoiceTaxValidationInfoRemote? = null,
    @SerialName("WorkOrder")
    val workOrder: InvoiceWorkOrderRemote,
    @SerialName("IsAnyMismatch")
    val isAnyMismatch: Boolean? = null,
    @SerialName("IsTimeMismatch")
    val isTimeMismatch: Boolean? = null,
    @SerialName("TimeMismatchReason")
    val timeMismatchReason: String? = null,
    @SerialName("DisputeReason")
    val disputeReason: String? = null,
    @SerialName("LineItemsInfo")
    val lineItemsInfo: InvoiceLineItemsInfoRemote? = null
) {

    // Read only when the Proposal key is present. Within it, Id is required, so a proposal without
    // Id fails the whole invoice decode, while Number and Amount fall back to null.
    @Serializable
    data class ProposalRemote(
        @SerialName("Id")
        val id: Int,
        @SerialName("Number")
        val number: String? = null,
        @SerialName("Amount")
        val amount: Float? = null
    )

    // Holds two independent optional blocks read from Tax1Details and Tax2Details. Either, both or
    // neither may be null, so callers must check each one.
    @Serializable
    data class TaxDetailsRemote(
        @SerialName("Tax1Details")
        val taxInfo: TaxInfoRemote? = null,
        @SerialName("Tax2Details")
        val taxCanadaInfo: TaxCanadaInfoRemote? = null,
    )

    // Here the Amount key lands in totalAmount, while the other nested types read it into amount.
    // Each category's percent and amount are separate values kept exactly as sent, and neither is
    // computed from the other.
    @Serializable
    data class TaxInfoRemote (
        @SerialName("Amount")
        val totalAmount: Float? = null,
        @SerialName("LaborTaxPercent")
        val laborTaxPercent: Float? = null,
        @SerialName("LaborTaxAmount")
        val laborTaxAmount: Float? = null,
        @SerialName("MaterialTaxPercent")
        val materialTaxPercent: Float? = null,
        @SerialName("MaterialTaxAmount")
        val materialTaxAmount: Float? = null,
        @SerialName("TravelTaxPercent")
        val travelTaxPercent: Float? = null,
        @SerialName("TravelTaxAmount")
        val travelTaxAmount: Float? = null,
        @SerialName("FreightTaxPercent")
        val freightTaxPercent: Float? = null,
        @SerialName("FreightTaxAmount")
        val freightTaxAmount: Float? = null,
        @SerialName("OtherTaxPercent")
        val otherTaxPercent: Float? = null,
        @SerialName("OtherTaxAmount")
        val otherTaxAmount: Float? = null,
        @SerialName("Items")
        val taxItems: List<TaxItemRemote>? = null
    )

    // Holds the second tax block: one amount, its name, and its own item list using TaxItemRemote.
    @Serializable
    data class TaxCanadaInfoRemote (
        @SerialName("Tax2Amount")
        val amount: Float? = null,
        @SerialName("Tax2Name")
        val name: String? = null,
        @SerialName("Items")
        val taxItems: List<TaxItemRemote>? = null
    )

    // Used by the Items lists of both tax blocks. The ApprovalCode key is exposed as glCode.
    @Serializable
    data class TaxItemRemote (
        @SerialName("ApprovalCode")
        val glCode: String? = null,
        @SerialName("Amount")
        val amount: Float? = null
    )
}
