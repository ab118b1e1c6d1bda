/*
 * Holds a currency's alphabetical code together with how many decimal places it uses.
 */
package com.dalnotec.features.invoices.common.model

data class CurrencyUi(val alphabeticalCode: String, val decimalPlaces: Int)
