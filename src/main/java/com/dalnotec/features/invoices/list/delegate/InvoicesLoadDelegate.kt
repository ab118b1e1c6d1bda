/*
 * Lets a delegate add invoice loading, driven by an InvoiceLoadCommand, as an extension on
 * InvoicesViewModel.
 */
package com.dalnotec.features.invoices.list.delegate

import com.dalnotec.features.invoices.list.InvoicesViewModel
import com.dalnotec.scmsdk.api.features.invoice.model.params.InvoiceLoadCommand

interface InvoicesLoadDelegate {
    fun InvoicesViewModel.loadInvoices(loadCommand: InvoiceLoadCommand)
}
