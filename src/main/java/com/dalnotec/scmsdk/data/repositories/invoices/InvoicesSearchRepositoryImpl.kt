/*
 * Searches invoices by number remotely and maps each response to an Invoice, passing a
 * return-permission flag built from the locally stored features and user.
 */
package com.dalnotec.scmsdk.data.repositories.invoices

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.Invoice
import com.dalnotec.scmsdk.data.datasources.local.user.UserLocalDataSource
import com.dalnotec.scmsdk.data.datasources.remote.invoices.InvoicesSearchRemoteDataSource
import com.dalnotec.scmsdk.data.mapper.invoices.response.InvoicesMapper
import com.dalnotec.scmsdk.domain.repositories.invoices.InvoicesSearchRepository
import com.dalnotec.scmsdk.tools.extension.orFalse

internal class InvoicesSearchRepositoryImpl(
    private val invoicesSearchRemoteDataSource: InvoicesSearchRemoteDataSource,
    private val invoicesMapper: InvoicesMapper,
    private val userLocalDataSource: UserLocalDataSource,
) : InvoicesSearchRepository {

    /**
     * The result keeps the remote order and size, and the permission check reruns for every
     * response, so an empty search makes no local reads.
     */
    override suspend fun searchInvoicesByNumber(invoiceNumber: String): List<Invoice> =
        invoicesSearchRemoteDataSource.searchInvoicesByNumber(invoiceNumber)
            .map { invoiceResponse -> invoicesMapper.map(invoiceResponse, isReturnPermissionEnabled()) }

    /**
     * True only when both the features flag and the user's MLI flag hold; with &&, the user is
     * read only after the features flag passes.
     */
    private suspend fun isReturnPermissionEnabled(): Boolean =
        userLocalDataSource.getFeatures()?.isMLIReturnButtonForOpenInvoice.orFalse()
            && userLocalDataSource.getUser()?.isMliUser.orFalse()
}
