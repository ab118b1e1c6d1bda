/*
 * Declares invoice status changes (approve, reject, return, on hold) and a GL code update, each
 * taking InvoiceUpdateParams and returning Unit. It also declares a bulk approve taking
 * InvoiceUpdateBulkParams and a list of rejection reasons per subscriber.
 */
package com.dalnotec.scmsdk.domain.repositories.invoices

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceRejectionReason
import com.dalnotec.scmsdk.domain.logic.invoices.model.params.InvoiceUpdateBulkParams
import com.dalnotec.scmsdk.domain.logic.invoices.model.params.InvoiceUpdateParams

interface InvoiceUpdateRepository {
    suspend fun approveInvoice(params: InvoiceUpdateParams)

    suspend fun rejectInvoice(params: InvoiceUpdateParams)

    suspend fun returnInvoice(params: InvoiceUpdateParams)

    suspend fun onHoldInvoice(params: InvoiceUpdateParams)

    suspend fun bulkApproveInvoices(params: InvoiceUpdateBulkParams)

    suspend fun updateGlCode(params: InvoiceUpdateParams)

    suspend fun getInvoiceRejectionReasonList(subscriberId: Int): List<InvoiceRejectionReason>
}
