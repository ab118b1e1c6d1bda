/*
 * Wraps HttpExceptionMapper in a suspend function type, so invoking it with any Throwable returns
 * mapper.map's conversion of it.
 */
package com.dalnotec.scmsdk.data.core.remote

import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper

internal class UserRemoteDataSourceImplGetUrlForSamlLogoutClosure3(
    private val mapper: HttpExceptionMapper
) : suspend (Throwable) -> Throwable {
    override suspend fun invoke(e: Throwable): Throwable = mapper.map(e)
}
