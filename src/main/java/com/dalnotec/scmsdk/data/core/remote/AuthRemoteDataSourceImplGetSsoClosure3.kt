/*
 * Wraps HttpExceptionMapper as a suspending function value that turns any Throwable into the
 * mapped Throwable.
 */
package com.dalnotec.scmsdk.data.core.remote

import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper

internal class AuthRemoteDataSourceImplGetSsoClosure3(
	private val receiver: HttpExceptionMapper,
) : suspend (Throwable) -> Throwable  {

    override suspend fun invoke(p1: Throwable): Throwable = receiver.map(p1)
}
