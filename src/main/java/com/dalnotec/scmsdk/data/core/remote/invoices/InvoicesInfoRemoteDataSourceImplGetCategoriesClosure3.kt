/*
 * Turns HttpExceptionMapper into a suspend function value that returns mapper.map's result for any
 * Throwable passed to it.
 */
package com.dalnotec.scmsdk.data.core.remote.invoices

import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper

internal class InvoicesInfoRemoteDataSourceImplGetCategoriesClosure3(
    private val mapper: HttpExceptionMapper
) : suspend (Throwable) -> Throwable {

    override suspend fun invoke(e: Throwable): Throwable = mapper.map(e)
}
