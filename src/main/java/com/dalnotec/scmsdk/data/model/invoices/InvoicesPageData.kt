/*
 * Carries one page of invoices with a total count and amount totals kept separately for each
 * currency.
 */
package com.dalnotec.scmsdk.data.model.invoices

import com.dalnotec.scmsdk.data.model.invoices.common.InvoiceCurrencyData

internal data class InvoicesPageData(
    val invoices: List<InvoiceData>,
    val totalAmount: Map<InvoiceCurrencyData, Float>,
    val totalCount: Int,
)
