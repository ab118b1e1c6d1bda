/*
 * Models the materials section of an invoice as received in JSON, mapping capitalized wire keys
 * onto Kotlin properties with kotlinx.serialization. The outer class holds the item list, a
 * subtotal and an approval code group, and each item carries its own pricing, markup and
 * discrepancy data.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so an object missing any of these keys still decodes, and an
 * empty object yields all nulls.
 */
@Serializable
internal data class InvoiceMaterialsRemote(
    @SerialName("Items")
    val materials: List<MaterialRemote>? = null,
    @SerialName("SubTotal")
    val subtotal: Float? = null,
    @SerialName("ApprovalCodeGroup")
    val approvalCodeGroup: InvoiceApprovalCodeGroupRemote? = null,
) {
    /**
     * Id must be present and non-null. The markup, part name, agreed price and matching
     * discrepancy fields have no default, so under default Json settings a missing key fails
     * decoding while an explicit null is accepted.
     */
    @Serializable
    internal data class MaterialRemote(
        @SerialName("Id")
        val id: Int,
        @SerialName("Description")
        val description: String? = null,
        @SerialName("PartNum")
        val partNum: String? = null,
        @SerialName("UnitType")
        val unitType: Int? = null,
        @SerialName("UnitPrice")
        val unitPrice: Float? = null,
        @SerialName("Quantity")
        val quantity: Float? = null,
        @SerialName("Amount")
        val amount: Float? = null,
        @SerialName("MarkUpPercent")
        val markUpPercent: Float?,
        @SerialName("AgreedMarkUpPercent")
        val agreedMarkUpPercent: Float?,
        @SerialName("MarkUpDiscrepancyReason")
        val markUpDiscrepancyReason: String?,
        @SerialName("PartName")
        val partName: String?,
        @SerialName("IsMarkUpDiscrepancy")
        val isMarkUpDiscrepancy: Boolean?,
        @SerialName("AgreedPartPrice")
        val agreedPartPrice: Float?,
        @SerialName("IsPartPriceDiscrepancy")
        val isPartPriceDiscrepancy: Boolean?,
        @SerialName("ApprovalCodeGroup")
        val approvalCodeGroup: InvoiceApprovalCodeGroupRemote? = null,
        @SerialName("IsRateDiscrepancy")
        val isRateDiscrepancy: Boolean? = null,
        @SerialName("RateDiscrepancyReason")
        val rateDiscrepancyReason: String? = null,
        @SerialName("PartPriceDiscrepancyReason")
        val partPriceDiscrepancyReason: String? = null,
        @SerialName("PriceDiscrepancyReason")
        val priceDiscrepancyReason: String? = null
    )
}
