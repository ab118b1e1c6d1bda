package com.dalnotec.scmsdk.data.core.remote.models.response.invoices

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The predetermined approval codes of a trade: a code and its name each.
 */
@Serializable
data class InvoicePredeterminedGlCodesRemote(
    @SerialName("PredeterminedApprovalCodes")
    val predeterminedGlCodes: List<GlCodeRemote>? = null,
) {
    @Serializable
    data class GlCodeRemote(
        @SerialName("Code")
        val id: String? = null,
        @SerialName("Name")
        val name: String? = null,
    )
}
