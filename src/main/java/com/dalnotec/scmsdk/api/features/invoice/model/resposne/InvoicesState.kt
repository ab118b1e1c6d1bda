/*
 * Holds one page of invoice results together with paging and totals.
 */
package com.dalnotec.scmsdk.api.features.invoice.model.resposne

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceCurrency

/**
 * totalAmount keeps a separate sum for each currency rather than one combined figure.
 */
data class InvoicesState(
    val hasNext: Boolean,
    val invoices: List<Invoice>,
    val totalCount: Int,
    val totalAmount: Map<InvoiceCurrency, Float>
)
