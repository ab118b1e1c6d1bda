/*
 * Fetches a page of invoices or one invoice's details through Ktor's HttpClient and turns the
 * replies into data models. Each call builds its request from a URL given by the url provider,
 * decodes the JSON reply into a remote model, then passes it to the injected mappers. Both run
 * their body inside runNetworkCatchingError, with httpExceptionMapper's map passed in.
 */
package com.dalnotec.scmsdk.data.core.remote.invoices

import com.dalnotec.scmsdk.api.features.invoice.model.resposne.InvoicesFilter
import com.dalnotec.scmsdk.data.core.providers.InvoicesUrlProviderDelegate
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.InvoiceDetailsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.InvoiceParamsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.InvoiceRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.common.InvoicesCurrencyRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.InvoiceDetailsRemote
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.InvoicesMainRemote
import com.dalnotec.scmsdk.data.datasources.remote.invoices.InvoicesRemoteDataSource
import com.dalnotec.scmsdk.data.model.invoices.InvoiceDetailsData
import com.dalnotec.scmsdk.data.model.invoices.InvoicesPageData
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

internal class InvoicesRemoteDataSourceImpl(
    private val urlProvider: InvoicesUrlProviderDelegate,
    private val client: HttpClient,
    private val httpExceptionMapper: HttpExceptionMapper,
    private val invoiceRemoteMapper: InvoiceRemoteMapper,
    private val invoiceParamsRemoteMapper: InvoiceParamsRemoteMapper,
    private val invoiceDetailsRemoteMapper: InvoiceDetailsRemoteMapper,
    private val invoicesCurrencyRemoteMapper: InvoicesCurrencyRemoteMapper,
) : InvoicesRemoteDataSource {

    override suspend fun getInvoices(
        filter: InvoicesFilter,
        limit: Int,
        offset: Int,
    ): InvoicesPageData = runNetworkCatchingError(httpExceptionMapper::map) {
        // Filter, limit and offset are packed into one request object that is sent as the POST
        // body, so paging travels in the body, not in the query string.
        val params = invoiceParamsRemoteMapper.map(filter, limit, offset)
        val response = client.post(urlProvider.provideGetInvoices()) {
            contentType(ContentType.Application.Json)
            setBody(params)
        }.body<InvoicesMainRemote>()

        InvoicesPageData(
            invoices = response.items.map(invoiceRemoteMapper::map),
            totalAmount = response.totalAmount.map {
                // Each total is keyed by its mapped currency; if two entries map to the same
                // currency, toMap keeps only the later sum.
                invoicesCurrencyRemoteMapper.map(it.currency) to it.totalSum
            }.toMap(),
            totalCount = response.totalCount,
        )
    }

    override suspend fun getInvoiceDetails(invoiceId: Int): InvoiceDetailsData = runNetworkCatchingError(httpExceptionMapper::map) {
        // The invoice id goes into the path: for id 42 the URL is the details base followed by
        // "/42/ExtendedInfo".
        val response = client.get(urlProvider.provideInvoiceDetails().plus("/$invoiceId/ExtendedInfo")) {
            contentType(ContentType.Application.Json)
        }.body<InvoiceDetailsRemote>()

        // The whole response goes to one mapper, unlike getInvoices, which maps its items and
        // totals separately.
        invoiceDetailsRemoteMapper.map(response)
    }
}
