/*
 * Builds the currency data model from either of two remote currency shapes: the shared invoice
 * currency, or the one nested in the main invoices response.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common

import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.InvoicesMainRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.common.InvoiceCurrencyRemote
import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceCurrencyData
import com.dalnotec.scmsdk.tools.extension.orEmpty

internal class InvoicesCurrencyRemoteMapper {

    fun map(model: InvoiceCurrencyRemote) = InvoiceCurrencyData(
            alphabeticalCode = model.alphabeticCode.orEmpty(),
            decimalPlaces = model.decimalPlaces.orEmpty()
    )

    /**
     * This overload has the same body as the one above. Both must change together so that either
     * source yields identical currency data, with alphabeticCode renamed to alphabeticalCode.
     */
    fun map(model: InvoicesMainRemote.CurrencyRemote) = InvoiceCurrencyData(
            alphabeticalCode = model.alphabeticCode.orEmpty(),
            decimalPlaces = model.decimalPlaces.orEmpty()
    )
}
