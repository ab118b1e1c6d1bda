/*
 * Holds an HttpExceptionMapper and, when invoked with a Throwable, suspends and returns whatever
 * mapper.map produces for it.
 */
package com.dalnotec.scmsdk.data.core.remote.invoices

import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper

internal class InvoicesInfoRemoteDataSourceImplGetDefaultGlCodeClosure3(
    private val mapper: HttpExceptionMapper
) : suspend (Throwable) -> Throwable {

    override suspend fun invoke(e: Throwable): Throwable = mapper.map(e)
}
