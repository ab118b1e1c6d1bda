/*
 * Exposes HttpExceptionMapper as a suspend function value, so a caught Throwable is swapped for
 * the result of mapper.map.
 */
package com.dalnotec.scmsdk.data.core.remote.invoices

import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper

internal class InvoicesInfoRemoteDataSourceImplGetAttachmentsClosure3(
    private val mapper: HttpExceptionMapper
) : suspend (Throwable) -> Throwable {

    override suspend fun invoke(e: Throwable): Throwable = mapper.map(e)
}
