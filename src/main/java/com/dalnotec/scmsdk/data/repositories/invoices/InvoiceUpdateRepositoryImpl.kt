/*
 * Forwards each invoice update request to the remote data source with its params unchanged, and
 * loads rejection reasons for a subscriber, turning each remote item into the API model through
 * the mapper. The repository holds no state and catches nothing, so any exception from a remote
 * call reaches the caller.
 */
package com.dalnotec.scmsdk.data.repositories.invoices

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.common.InvoiceRejectionReason
import com.dalnotec.scmsdk.data.datasources.remote.invoices.InvoiceUpdateRemoteDataSource
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoiceRejectionReasonMapper
import com.dalnotec.scmsdk.domain.logic.invoices.model.params.InvoiceUpdateBulkParams
import com.dalnotec.scmsdk.domain.logic.invoices.model.params.InvoiceUpdateParams
import com.dalnotec.scmsdk.domain.repositories.invoices.InvoiceUpdateRepository

class InvoiceUpdateRepositoryImpl constructor(
    private val invoicesUpdateRemote: InvoiceUpdateRemoteDataSource,
    private val invoiceRejectionReasonMapper: InvoiceRejectionReasonMapper
) : InvoiceUpdateRepository {

    override suspend fun approveInvoice(params: InvoiceUpdateParams) {
        invoicesUpdateRemote.approveInvoice(params)
    }

    override suspend fun rejectInvoice(params: InvoiceUpdateParams) {
        invoicesUpdateRemote.rejectInvoice(params)
    }

    override suspend fun returnInvoice(params: InvoiceUpdateParams) {
        invoicesUpdateRemote.returnInvoice(params)
    }

    override suspend fun onHoldInvoice(params: InvoiceUpdateParams) {
        invoicesUpdateRemote.onHoldInvoice(params)
    }

    override suspend fun bulkApproveInvoices(params: InvoiceUpdateBulkParams) {
        invoicesUpdateRemote.bulkApproveInvoices(params)
    }

    /**
     * Uses the same single-invoice params type as the status-change calls.
     */
    override suspend fun updateGlCode(params: InvoiceUpdateParams) {
        invoicesUpdateRemote.updateGlCode(params)
    }

    /**
     * Mapping is one to one, so the result keeps the remote list's order and length; an empty
     * remote list gives an empty result.
     */
    override suspend fun getInvoiceRejectionReasonList(subscriberId: Int): List<InvoiceRejectionReason> {
        return invoicesUpdateRemote.getInvoiceRejectionReasonList(subscriberId)
            .map { invoiceRejectionReasonMapper.map(it) }
    }
}
