/*
 * Suspending function value that converts a Throwable by delegating to HttpExceptionMapper.map and
 * returning its result as is.
 */
package com.dalnotec.scmsdk.data.core.remote

import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper

internal class AuthRemoteDataSourceImplRetrieveJwtTokenClosure3(
	private val receiver: HttpExceptionMapper,
) : suspend (Throwable) -> Throwable  {

    override suspend fun invoke(p1: Throwable): Throwable = receiver.map(p1)
}
