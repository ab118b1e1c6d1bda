/*
 * Turns HttpExceptionMapper into a suspend function value: invoking it with any Throwable returns
 * receiver.map's result.
 */
package com.dalnotec.scmsdk.data.core.remote.invoices

import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper

internal class InvoiceUpdateRemoteDataSourceImplReturnInvoiceClosure3(
    private val receiver: HttpExceptionMapper
) : suspend (Throwable) -> Throwable {
    override suspend fun invoke(e: Throwable): Throwable = receiver.map(e)
}
