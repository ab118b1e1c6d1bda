/*
 * Searches invoices by number over HTTP. The number is mapped into a request body and POSTed as
 * JSON to the URL from the provider. The decoded response items are then mapped one by one into
 * InvoiceData. Any throwable raised on that path is passed to the exception mapper, and its result
 * is rethrown instead of the raw failure.
 */
package com.dalnotec.scmsdk.data.core.remote.invoices

import com.dalnotec.scmsdk.data.core.providers.InvoicesUrlProviderDelegate
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.InvoiceParamsRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.InvoiceRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.InvoicesMainRemote
import com.dalnotec.scmsdk.data.datasources.remote.invoices.InvoicesSearchRemoteDataSource
import com.dalnotec.scmsdk.data.model.invoices.InvoiceData
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

internal class InvoicesSearchRemoteDataSourceImpl(
    private val urlProvider: InvoicesUrlProviderDelegate,
    private val client: HttpClient,
    private val httpExceptionMapper: HttpExceptionMapper,
    private val invoiceRemoteMapper: InvoiceRemoteMapper,
    private val invoiceParamsRemoteMapper: InvoiceParamsRemoteMapper,
) : InvoicesSearchRemoteDataSource {
    override suspend fun searchInvoicesByNumber(invoiceNumber: String): List<InvoiceData> {
        return try {
            val params = invoiceParamsRemoteMapper.map(invoiceNumber)
            // The URL is taken from the provider on every call rather than stored.
            val result = client.post(urlProvider.provideGetInvoices()) {
                contentType(ContentType.Application.Json)
                setBody(params)
            }.body<InvoicesMainRemote>()
            // An empty items list yields an empty result, not an error.
            result.items.map {
                invoiceRemoteMapper.map(it)
            }
        } catch (e: Throwable) {
            // Failures thrown by either mapper are caught and converted here too.
            throw httpExceptionMapper.map(e)
        }
    }
}
