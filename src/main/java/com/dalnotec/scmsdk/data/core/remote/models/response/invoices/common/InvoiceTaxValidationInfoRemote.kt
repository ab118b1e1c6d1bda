/*
 * Defines the JSON shape of an invoice tax-validation response for kotlinx.serialization: a
 * validity flag plus a list of sales/use tax totals, each holding per-jurisdiction tax lines.
 */
package com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a response missing either key still decodes.
 */
@Serializable
internal data class InvoiceTaxValidationInfoRemote(
    @SerialName("IsTaxValid")
    val isTaxValid: Boolean? = null,
    @SerialName("SalesUseTaxTotalList")
    val salesUseTaxes: List<SalesUseTaxRemote>? = null
) {
    /**
     * Id has no default, so an entry without it fails decoding; note that Amount maps to
     * taxableAmount and TaxAmount to totalAmount.
     */
    @Serializable
    data class SalesUseTaxRemote(
        @SerialName("Id")
        val id: Int,
        @SerialName("SalesUseTaxFlag")
        val type: String? = null,
        @SerialName("Description")
        val description: String? = null,
        @SerialName("Amount")
        val taxableAmount: Float? = null,
        @SerialName("TaxAmount")
        val totalAmount: Float? = null,
        @SerialName("JurisTaxes")
        val jurisTaxes: List<JurisTaxRemote>? = null,
        @SerialName("TaxCode")
        val taxCode: String? = null
    ) {
        /**
         * One jurisdiction's share of a tax entry.
         */
        @Serializable
        data class JurisTaxRemote(
            @SerialName("Name")
            val name: String? = null,
            @SerialName("Type")
            val type: String? = null,
            @SerialName("Rate")
            val rate: Float? = null,
            @SerialName("TaxAmount")
            val amount: Float? = null
        )
    }
}
