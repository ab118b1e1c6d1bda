/*
 * Maps the server's "others" invoice section, with its line items, subtotal and approval code
 * group, to Kotlin through kotlinx.serialization. All fields but an item's id default to null, so
 * missing JSON keys decode as null.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Presentation of the [InvoiceOthers] used for mapping the remote entity from the server
 */

@Serializable
data class InvoiceOthersRemote(

    @SerialName("Items")
    val others: List<OtherRemote>? = null,

    @SerialName("SubTotal")
    val subtotal: Float? = null,

    @SerialName("ApprovalCodeGroup")
    val approvalCodeGroup: InvoiceApprovalCodeGroupRemote? = null
) {
    /**
     * One line item. "Id" has no default, so decoding fails when it is missing. The unit price
     * discrepancy keys fill the rate discrepancy properties.
     */
    @Serializable
    data class OtherRemote(

        @SerialName("Id")
        val id: Int,

        @SerialName("InvoiceId")
        val invoiceId: Int? = null,

        @SerialName("Description")
        val description: String? = null,

        @SerialName("Type")
        val type: String? = null,

        @SerialName("Amount")
        val amount: Float? = null,

        @SerialName("ApprovalCodeGroup")
        val approvalCodeGroup: InvoiceApprovalCodeGroupRemote? = null,

        @SerialName("IsUnitPriceDiscrepancy")
        val isRateDiscrepancy: Boolean? = null,

        @SerialName("UnitPriceDiscrepancyReason")
        val rateDiscrepancyReason: String? = null
    )
}
