/*
 * Reduces the invoice currency data to the two values the API model carries: the alphabetic code
 * and the number of decimal places.
 */
package com.dalnotec.scmsdk.data.mapper.invoices.response.common

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceCurrency
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceCurrencyData

class InvoicesCurrencyMapper {

    internal fun map(model: InvoiceCurrencyData) = InvoiceCurrency(
        alphabeticalCode = model.alphabeticalCode,
        decimalPlaces = model.decimalPlaces
    )
}
