/*
 * Describes the travel section of an invoice as it arrives from a remote JSON payload, decoded
 * with kotlinx.serialization into a list of travel line items plus section-level totals.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InvoiceTravelsRemote(
    @SerialName("Items") val travels: List<TravelRemote>? = null,
    @SerialName("SubTotal") val subtotal: Float? = null,
    @SerialName("ApprovalCodeGroup") val approvalCodeGroup: InvoiceApprovalCodeGroupRemote? = null
) {
    /**
     * Only id has no default, so decoding an item without "Id" throws; amount is read as sent,
     * never computed from unitPrice and quantity.
     */
    @Serializable
    data class TravelRemote(
        @SerialName("Id") val id: Int,
        @SerialName("Description") val description: String? = null,
        @SerialName("UnitType") val unitType: Int? = null,
        @SerialName("UnitPrice") val unitPrice: Float? = null,
        @SerialName("Quantity") val quantity: Float? = null,
        @SerialName("Amount") val amount: Float? = null,
        @SerialName("IsOffShore") val isOffShore: Boolean? = null,
        @SerialName("ApprovalCodeGroup") val approvalCodeGroup: InvoiceApprovalCodeGroupRemote? = null,
        @SerialName("IsRateDiscrepancy") val isRateDiscrepancy: Boolean? = null,
        @SerialName("RateDiscrepancyReason") val rateDiscrepancyReason: String? = null
    )
}
