/*
 * Declares a remote search that matches invoices by number string and returns the matches as a
 * list of InvoiceData.
 */
package com.dalnotec.scmsdk.data.datasources.remote.invoices

import com.dalnotec.scmsdk.data.model.invoices.InvoiceData

internal interface InvoicesSearchRemoteDataSource {

    suspend fun searchInvoicesByNumber(invoiceNumber: String): List<InvoiceData>

}
