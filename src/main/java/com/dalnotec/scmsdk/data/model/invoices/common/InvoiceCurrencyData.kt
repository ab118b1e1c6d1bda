/*
 * Pairs a currency code string with an integer count of decimal places.
 */
package com.dalnotec.scmsdk.data.model.invoices.common

internal data class InvoiceCurrencyData(
    val alphabeticalCode: String,
    val decimalPlaces: Int
)
