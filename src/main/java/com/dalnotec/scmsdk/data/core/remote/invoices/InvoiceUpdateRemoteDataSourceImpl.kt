/*
 * Sends invoice status changes and fetches rejection reasons over HTTP with a Ktor client. Each
 * update method maps its domain params into a request body and sends it as a JSON PATCH to a URL
 * built from the status base URL. The rejection-reason call instead does a GET and maps each
 * remote reason to a data model. Errors raised inside the request blocks are rethrown as whatever
 * httpExceptionMapper returns. No state is kept between calls, so the methods need no particular
 * order.
 */
package com.dalnotec.scmsdk.data.core.remote.invoices

import com.dalnotec.scmsdk.data.core.providers.InvoicesUrlProviderDelegate
import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper
import com.dalnotec.scmsdk.data.core.remote.mapper.invoices.InvoiceRejectionReasonRemoteMapper
import com.dalnotec.scmsdk.data.core.remote.models.response.invoices.InvoiceRejectionReasonListRemote
import com.dalnotec.scmsdk.data.datasources.remote.invoices.InvoiceUpdateRemoteDataSource
import com.dalnotec.scmsdk.data.mapper.invoices.params.InvoiceUpdateBulkRemoteMapper
import com.dalnotec.scmsdk.data.mapper.invoices.params.InvoiceUpdateRemoteMapper
import com.dalnotec.scmsdk.data.model.invoices.InvoiceRejectionReasonData
import com.dalnotec.scmsdk.domain.logic.invoices.model.params.InvoiceUpdateBulkParams
import com.dalnotec.scmsdk.domain.logic.invoices.model.params.InvoiceUpdateParams

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType

internal class InvoiceUpdateRemoteDataSourceImpl(
    private val urlProvider: InvoicesUrlProviderDelegate,
    private val client: HttpClient,
    private val httpExceptionMapper: HttpExceptionMapper,
    private val invoiceUpdateRemoteMapper: InvoiceUpdateRemoteMapper,
    private val invoiceUpdateBulkRemoteMapper: InvoiceUpdateBulkRemoteMapper,
    private val invoiceRejectionReasonRemoteMapper: InvoiceRejectionReasonRemoteMapper
) : InvoiceUpdateRemoteDataSource {

    /**
     * Builds "<invoices URL>/<subscriberId>/InvoiceRejectionReasons", decodes the response as
     * InvoiceRejectionReasonListRemote and maps each entry in order, so an empty reasonList gives
     * an empty result.
     */
    override suspend fun getInvoiceRejectionReasonList(subscriberId: Int): List<InvoiceRejectionReasonData> {
        return try {
            val reasonList = client.get {
                url("${urlProvider.provideInvoices()}/$subscriberId/InvoiceRejectionReasons")
            }.body<InvoiceRejectionReasonListRemote>().reasonList
            reasonList.map(invoiceRejectionReasonRemoteMapper::map)
        } catch (e: Throwable) {
            // Because body() runs inside the try, decoding failures are mapped here as well as
            // transport errors.
            throw httpExceptionMapper.map(e)
        }
    }

    override suspend fun rejectInvoice(params: InvoiceUpdateParams) {
        // The body is mapped before the try, so an exception from invoiceUpdateRemoteMapper
        // reaches the caller unmapped.
        val bodyParams = invoiceUpdateRemoteMapper.map(params)
        try {
            // The response is not read; whether a non-success status throws depends on how the
            // client is configured.
            client.patch {
                // For invoiceId 42 the path becomes "<status URL>/42/Reject".
                url("${urlProvider.provideInvoicesStatus()}/${params.invoiceId}/Reject")
                contentType(ContentType.Application.Json)
                // With the JSON content type set, the client's content negotiation has to
                // serialize bodyParams.
                setBody(bodyParams)
            }
        } catch (e: Throwable) {
            throw httpExceptionMapper.map(e)
        }
    }

    /**
     * Same request shape as rejectInvoice; only the final "Approve" segment differs.
     */
    override suspend fun approveInvoice(params: InvoiceUpdateParams) {
        val bodyParams = invoiceUpdateRemoteMapper.map(params)
        try {
            client.patch {
                url("${urlProvider.provideInvoicesStatus()}/${params.invoiceId}/Approve")
                contentType(ContentType.Application.Json)
                setBody(bodyParams)
            }
        } catch (e: Throwable) {
            throw httpExceptionMapper.map(e)
        }
    }

    /**
     * Same request shape as rejectInvoice, ending in "Return".
     */
    override suspend fun returnInvoice(params: InvoiceUpdateParams) {
        val bodyParams = invoiceUpdateRemoteMapper.map(params)
        try {
            client.patch {
                url("${urlProvider.provideInvoicesStatus()}/${params.invoiceId}/Return")
                contentType(ContentType.Application.Json)
                setBody(bodyParams)
            }
        } catch (e: Throwable) {
            throw httpExceptionMapper.map(e)
        }
    }

    /**
     * Same request shape as rejectInvoice, ending in "OnHold".
     */
    override suspend fun onHoldInvoice(params: InvoiceUpdateParams) {
        val bodyParams = invoiceUpdateRemoteMapper.map(params)
        try {
            client.patch {
                url("${urlProvider.provideInvoicesStatus()}/${params.invoiceId}/OnHold")
                contentType(ContentType.Application.Json)
                setBody(bodyParams)
            }
        } catch (e: Throwable) {
            throw httpExceptionMapper.map(e)
        }
    }


    /**
     * The path carries no invoice id, so the invoices affected are set only by the body built by
     * invoiceUpdateBulkRemoteMapper.
     */
    override suspend fun bulkApproveInvoices(params: InvoiceUpdateBulkParams) {
        val bodyParams = invoiceUpdateBulkRemoteMapper.map(params)
        try {
            client.patch {
                url("${urlProvider.provideInvoicesStatus()}/Approve")
                contentType(ContentType.Application.Json)
                setBody(bodyParams)
            }
        } catch (e: Throwable) {
            throw httpExceptionMapper.map(e)
        }
    }

    /**
     * Reuses the single-invoice update mapper; the "GlCode" segment alone selects this endpoint.
     */
    override suspend fun updateGlCode(params: InvoiceUpdateParams) {
        val bodyParams = invoiceUpdateRemoteMapper.map(params)
        try {
            client.patch {
                url("${urlProvider.provideInvoicesStatus()}/${params.invoiceId}/GlCode")
                contentType(ContentType.Application.Json)
                setBody(bodyParams)
            }
        } catch (e: Throwable) {
            throw httpExceptionMapper.map(e)
        }
    }
}
