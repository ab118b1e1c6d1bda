/*
 * Loads invoice pages and single invoice details from the remote source, maps them to API models,
 * and keeps the accumulated invoice list in the shared global cache. Each getInvoices call merges
 * its page with the cached invoices and writes the result back. getLoadedCount and
 * isInvoicesCacheEmpty therefore reflect whatever the latest getInvoices call stored.
 * Return-permission flags are read from local user data each time mapping runs.
 */
package com.dalnotec.scmsdk.data.repositories.invoices

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoiceDetails
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoicesFilter
import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoicesState
import com.dalnotec.scmsdk.data.datasources.local.user.UserLocalDataSource
import com.dalnotec.scmsdk.data.datasources.remote.invoices.InvoicesRemoteDataSource
import com.dalnotec.scmsdk.data.mapper.invoices.response.InvoiceDetailsMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.InvoicesMapper
import com.dalnotec.scmsdk.data.mapper.invoices.response.common.InvoicesCurrencyMapper
import com.dalnotec.scmsdk.data.model.invoices.InvoicesPageData
import com.dalnotec.scmsdk.domain.cache.GlobalCacheProvider
import com.dalnotec.scmsdk.domain.repositories.invoices.InvoicesRepository
import com.dalnotec.scmsdk.tools.extension.orEmpty
import com.dalnotec.scmsdk.tools.extension.orFalse

internal class InvoicesRepositoryImpl(
    private val invoicesRemote: InvoicesRemoteDataSource,
    private val invoicesMapper: InvoicesMapper,
    private val invoiceDetailsMapper: InvoiceDetailsMapper,
    private val invoicesCurrencyMapper: InvoicesCurrencyMapper,
    private val userLocalDataSource: UserLocalDataSource,
    private val globalCacheProvider: GlobalCacheProvider
) : InvoicesRepository {

    override suspend fun getLoadedCount(): Int {
        return globalCacheProvider.invoicesState.invoices.size.orEmpty()
    }

    override fun isInvoicesCacheEmpty(): Boolean {
        return globalCacheProvider.invoicesState.invoices.isEmpty()
    }

    override suspend fun getInvoices(
        filter: InvoicesFilter,
        limit: Int,
        offset: Int,
        isRefresh: Boolean,
    ): InvoicesState {
        // The caller picks limit and offset. isRefresh only decides whether this page replaces the
        // cached list or is appended to it.
        return invoicesRemote.getInvoices(filter, limit, offset).mapInvoicesResponse(isRefresh)
    }

    override suspend fun getInvoiceDetails(invoiceId: Int): InvoiceDetails {
        return invoiceDetailsMapper.map(
            invoicesRemote.getInvoiceDetails(invoiceId),
            userLocalDataSource.getFeatures()?.isInvoicesWOAssignee.orFalse(),
            isReturnPermissionEnabled()
        )
    }

    private suspend fun InvoicesPageData.mapInvoicesResponse(isRefresh: Boolean): InvoicesState {
        // The permission check runs once per invoice, so local user data is read again for every
        // item on the page.
        val items = invoices.map { invoicesMapper.map(it, isReturnPermissionEnabled()) }
        val total = totalCount
        // Currency keys are mapped; if two keys map to the same currency, associate keeps the
        // later entry's amount.
        val totalAmount = totalAmount.entries.associate {
            invoicesCurrencyMapper.map(it.key) to it.value
        }
        var allItems = items
        val previousState = globalCacheProvider.invoicesState

        // On the first load or on a refresh, the cached list is dropped and only this page is
        // kept.
        if (previousState.invoices.isNotEmpty() && !isRefresh) {
            allItems = previousState.invoices.plus(items)
        }

        // The first argument tells whether more pages remain. For example, with 20 cached, a new
        // page of 20 and a total of 50, it is 40 < 50, so true; at 50 loaded it becomes false.
        return InvoicesState(
            allItems.size < total,
            allItems,
            total,
            totalAmount
        )
            .also { globalCacheProvider.invoicesState = it }
    }

    private suspend fun isReturnPermissionEnabled(): Boolean {
        // Both the feature flag and the user's flag must hold for return buttons to be enabled.
        return userLocalDataSource.getFeatures()?.isMLIReturnButtonForOpenInvoice.orFalse() &&
                userLocalDataSource.getUser()?.isMliUser.orFalse()
    }

}
