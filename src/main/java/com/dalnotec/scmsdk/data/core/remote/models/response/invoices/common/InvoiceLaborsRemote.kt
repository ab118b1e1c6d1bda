/*
 * Holds the labor section of an invoice response as decoded by kotlinx.serialization, with each
 * property bound to a PascalCase JSON key through SerialName. The outer class carries the item
 * list and section-level totals and flags, and the nested class describes one labor item. Both
 * levels use the same approval code group type. No values are computed or checked here: amounts,
 * rates and discrepancy flags are kept exactly as received.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common

/**
 * Every property is nullable and defaults to null, so a missing key decodes as null rather than
 * failing. A missing "Items" key gives a null list, while an empty array gives an empty list.
 */
@kotlinx.serialization.Serializable
internal data class InvoiceLaborsRemote(
    @kotlinx.serialization.SerialName("Items")
    val labors: List<LaborRemote>? = null,
    @kotlinx.serialization.SerialName("SubTotal")
    val subtotal: Float? = null,
    @kotlinx.serialization.SerialName("IsRateDiscrepancy")
    val isRateDiscrepancy: Boolean? = null,
    @kotlinx.serialization.SerialName("ApprovalCodeGroup")
    val approvalCodeGroup: InvoiceApprovalCodeGroupRemote? = null
) {
    /**
     * Only id has no default, so an item without "Id" makes decoding of the whole response throw.
     * Every other key may be absent and then becomes null.
     */
    @kotlinx.serialization.Serializable
    internal data class LaborRemote(
        @kotlinx.serialization.SerialName("Id")
        val id: Int,
        @kotlinx.serialization.SerialName("SkillLevel")
        val skillLevel: Int? = null,
        @kotlinx.serialization.SerialName("LaborType")
        val laborType: Int? = null,
        @kotlinx.serialization.SerialName("NumOfTech")
        val numOfTech: Int? = null,
        @kotlinx.serialization.SerialName("HourlyRate")
        val hourlyRate: Float? = null,
        @kotlinx.serialization.SerialName("Hours")
        val hours: Float? = null,
        @kotlinx.serialization.SerialName("Amount")
        val amount: Float? = null,
        @kotlinx.serialization.SerialName("IsOffShore")
        val isOffShore: Boolean? = null,
        @kotlinx.serialization.SerialName("ServiceType")
        val serviceType: Int? = null,
        @kotlinx.serialization.SerialName("CityPerformed")
        val cityPerformed: String? = null,
        @kotlinx.serialization.SerialName("RateDiscrepancyReason")
        val rateDiscrepancyReason: String? = null,
        @kotlinx.serialization.SerialName("AgreedRate")
        val agreedRate: Float? = null,
        @kotlinx.serialization.SerialName("ApprovalCodeGroup")
        val approvalCodeGroup: InvoiceApprovalCodeGroupRemote? = null,
        @kotlinx.serialization.SerialName("IsRateDiscrepancy")
        val isRateDiscrepancy: Boolean? = null
    )
}
