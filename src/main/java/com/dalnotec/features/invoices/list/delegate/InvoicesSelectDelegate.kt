/*
 * Declares the selection actions of the invoice list view model as extensions on it.
 */
package com.dalnotec.features.invoices.list.delegate

import com.dalnotec.features.invoices.list.InvoicesViewModel

interface InvoicesSelectDelegate {

    fun InvoicesViewModel.selectInvoice(invoiceId: Int)

    fun InvoicesViewModel.changeSelectAll(isSelectedAll: Boolean)
}
