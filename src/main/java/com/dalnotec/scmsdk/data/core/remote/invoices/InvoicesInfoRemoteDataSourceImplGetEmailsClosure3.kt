/*
 * Wraps an HttpExceptionMapper as a suspend function value, so any caught Throwable is replaced by
 * the result of mapper.map.
 */
package com.dalnotec.scmsdk.data.core.remote.invoices

import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper

internal class InvoicesInfoRemoteDataSourceImplGetEmailsClosure3(
    private val mapper: HttpExceptionMapper
) : suspend (Throwable) -> Throwable {

    override suspend fun invoke(e: Throwable): Throwable = mapper.map(e)
}
