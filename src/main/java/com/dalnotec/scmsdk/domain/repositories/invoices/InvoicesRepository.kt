/*
 * Declares paged invoice loading against an InvoicesFilter with limit and offset, a loaded count,
 * a cache check and per-invoice details.
 */
package com.dalnotec.scmsdk.domain.repositories.invoices

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoiceDetails
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoicesFilter
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoicesState

interface InvoicesRepository {
    suspend fun getLoadedCount(): Int

    /**
     * Not a suspend function, unlike its neighbours, so it can be called outside a coroutine.
     */
    fun isInvoicesCacheEmpty(): Boolean

    suspend fun getInvoices(
        filter: InvoicesFilter,
        limit: Int,
        offset: Int,
        isRefresh: Boolean,
    ): InvoicesState

    suspend fun getInvoiceDetails(invoiceId: Int): InvoiceDetails
}
