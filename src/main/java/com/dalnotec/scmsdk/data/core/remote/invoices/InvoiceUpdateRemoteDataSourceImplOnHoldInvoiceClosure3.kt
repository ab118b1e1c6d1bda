/*
 * Wraps HttpExceptionMapper as a suspend function from Throwable to Throwable, returning whatever
 * receiver.map gives for the error.
 */
package com.dalnotec.scmsdk.data.core.remote.invoices

import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper

internal class InvoiceUpdateRemoteDataSourceImplOnHoldInvoiceClosure3(
    private val receiver: HttpExceptionMapper
) : suspend (Throwable) -> Throwable {
    override suspend fun invoke(e: Throwable): Throwable = receiver.map(e)
}
