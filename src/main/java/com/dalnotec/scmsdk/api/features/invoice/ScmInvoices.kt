/*
 * Declares paged loading of invoices, where the caller passes an InvoiceLoadCommand and gets an
 * InvoicesState, and loading one invoice's details by id.
 */
package com.dalnotec.scmsdk.api.features.invoice

import com.dalnotec.scmsdk.api.features.invoice.model.params.InvoiceLoadCommand
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoiceDetails
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoicesState

interface ScmInvoices {

    suspend fun getInvoices(command: InvoiceLoadCommand): InvoicesState

    suspend fun getInvoiceDetails(invoiceId: Int): InvoiceDetails
}
