/*
 * Declares remote invoice actions. Reject, approve, return, hold and GL code updates each take
 * InvoiceUpdateParams and return nothing, so a call that completes hands back no result to
 * inspect.
 */
package com.dalnotec.scmsdk.data.datasources.remote.invoices

import com.dalnotec.scmsdk.data.model.invoices.InvoiceRejectionReasonData
import com.dalnotec.scmsdk.domain.logic.invoices.model.params.InvoiceUpdateBulkParams
import com.dalnotec.scmsdk.domain.logic.invoices.model.params.InvoiceUpdateParams

interface InvoiceUpdateRemoteDataSource {

    suspend fun rejectInvoice(params: InvoiceUpdateParams)

    suspend fun approveInvoice(params: InvoiceUpdateParams)

    suspend fun returnInvoice(params: InvoiceUpdateParams)

    suspend fun onHoldInvoice(params: InvoiceUpdateParams)

    suspend fun updateGlCode(params: InvoiceUpdateParams)

    /**
     * Bulk approval takes InvoiceUpdateBulkParams instead of the single-invoice params used above.
     */
    suspend fun bulkApproveInvoices(params: InvoiceUpdateBulkParams)

    /**
     * Rejection reasons are fetched per subscriber, not per invoice.
     */
    suspend fun getInvoiceRejectionReasonList(subscriberId: Int): List<InvoiceRejectionReasonData>

}
