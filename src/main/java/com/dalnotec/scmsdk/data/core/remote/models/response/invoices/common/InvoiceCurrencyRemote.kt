package com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Same keys as the currency of the invoices list totals; both fields are optional.
 */
@Serializable
data class InvoiceCurrencyRemote(
    @SerialName("AlphabeticalCode")
    val alphabeticCode: String? = null,
    @SerialName("DecimalCount")
    val decimalPlaces: Int? = null,
)
