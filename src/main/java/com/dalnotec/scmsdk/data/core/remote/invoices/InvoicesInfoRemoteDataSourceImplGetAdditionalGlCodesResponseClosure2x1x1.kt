/*
 * Supplies the URL-building step for a request: the target address is set from a base path and
 * invoice id, and a category query parameter is attached.
 */
package com.dalnotec.scmsdk.data.core.remote.invoices

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

internal class InvoicesInfoRemoteDataSourceImplGetAdditionalGlCodesResponseClosure2x1x1(
    private val path: String,
    private val invoiceId: Int,
    private val requestBuilder: HttpRequestBuilder,
    private val categoryName: String
) : (URLBuilder, URLBuilder) -> Unit {

    override fun invoke(urlBuilder: URLBuilder, it: URLBuilder) {
        // The URL is rebuilt from the joined string, so path "p" with invoiceId 7 yields
        // "p/7/AdditionalApprovalCodes".
        urlBuilder.takeFrom("$path/$invoiceId/AdditionalApprovalCodes")
        // categoryName is sent as the "category" query parameter through the request builder.
        requestBuilder.parameter("category", categoryName)
    }
}
