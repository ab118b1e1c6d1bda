/*
 * Holds an HttpExceptionMapper and, when invoked, returns that mapper's map result for the
 * supplied Throwable.
 */
package com.dalnotec.scmsdk.data.core.remote

import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper

internal class AuthRemoteDataSourceImplRetrieveJwtTokenClosure6(
	private val receiver: HttpExceptionMapper,
) : suspend (Throwable) -> Throwable  {

    override suspend fun invoke(p1: Throwable): Throwable = receiver.map(p1)
}
