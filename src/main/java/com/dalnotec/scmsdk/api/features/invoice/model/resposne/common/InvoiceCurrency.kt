/*
 * Names a currency by its alphabetic code, together with its count of decimal places.
 */
package com.dalnotec.scmsdk.api.features.invoice.model.resposne.common

data class InvoiceCurrency(
    val alphabeticalCode: String,
    val decimalPlaces: Int
)
