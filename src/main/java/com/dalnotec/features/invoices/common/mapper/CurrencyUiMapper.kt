/*
 * Turns an optional SDK invoice currency into a CurrencyUi, and falls back to an empty code with
 * zero decimal places when the currency is absent.
 */
package com.dalnotec.features.invoices.common.mapper

import com.dalnotec.features.invoices.common.model.CurrencyUi
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceCurrency
import javax.inject.Inject

class CurrencyUiMapper @Inject constructor() {

    /**
     * A present currency whose alphabetical code is null also gets an empty code.
     */
    fun map(model: InvoiceCurrency?) = model?.let {
        CurrencyUi(it.alphabeticalCode.orEmpty(), it.decimalPlaces)
    } ?: run { CurrencyUi("", 0) }

}
