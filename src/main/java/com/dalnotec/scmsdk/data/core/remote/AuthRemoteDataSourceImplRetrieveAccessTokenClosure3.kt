/*
 * Suspending function value that passes each Throwable to HttpExceptionMapper.map and returns that
 * mapper's result unchanged.
 */
package com.dalnotec.scmsdk.data.core.remote

import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper

internal class AuthRemoteDataSourceImplRetrieveAccessTokenClosure3(
	private val receiver: HttpExceptionMapper,
) : suspend (Throwable) -> Throwable  {

    override suspend fun invoke(p1: Throwable): Throwable = receiver.map(p1)
}
