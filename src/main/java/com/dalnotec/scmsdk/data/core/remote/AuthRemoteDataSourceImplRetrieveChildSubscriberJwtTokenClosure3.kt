/*
 * Adapts HttpExceptionMapper to a suspend (Throwable) -> Throwable, returning whatever map
 * produces for the given error.
 */
package com.dalnotec.scmsdk.data.core.remote

import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper

internal class AuthRemoteDataSourceImplRetrieveChildSubscriberJwtTokenClosure3(
	private val receiver: HttpExceptionMapper,
) : suspend (Throwable) -> Throwable  {

    override suspend fun invoke(p1: Throwable): Throwable = receiver.map(p1)
}
