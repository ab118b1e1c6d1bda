/*
 * Declares a search for invoices by their number, given as a string.
 */
package com.dalnotec.scmsdk.domain.repositories.invoices

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.Invoice

interface InvoicesSearchRepository {
    suspend fun searchInvoicesByNumber(invoiceNumber: String): List<Invoice>
}
