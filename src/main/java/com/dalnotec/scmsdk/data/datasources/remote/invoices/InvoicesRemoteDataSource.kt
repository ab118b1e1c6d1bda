/*
 * Declares paged remote listing of invoices under an InvoicesFilter, and a fetch of one invoice's
 * details by id.
 */
package com.dalnotec.scmsdk.data.datasources.remote.invoices

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoicesFilter
import com.dalnotec.scmsdk.data.model.invoices.InvoiceDetailsData
import com.dalnotec.scmsdk.data.model.invoices.InvoicesPageData

internal interface InvoicesRemoteDataSource {

    /**
     * Paging is by limit and offset: with limit 20 and offset 40, the first 40 matches are skipped
     * and the third page of 20 is requested.
     */
    suspend fun getInvoices(
        filter: InvoicesFilter,
        limit: Int,
        offset: Int
    ): InvoicesPageData

    suspend fun getInvoiceDetails(invoiceId: Int): InvoiceDetailsData
}
