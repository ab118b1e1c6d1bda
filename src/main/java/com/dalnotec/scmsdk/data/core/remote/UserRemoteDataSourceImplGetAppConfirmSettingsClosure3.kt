/*
 * Wraps HttpExceptionMapper as a suspend function value, so any Throwable passed in returns as
 * mapper.map converts it.
 */
package com.dalnotec.scmsdk.data.core.remote

import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper

internal class UserRemoteDataSourceImplGetAppConfirmSettingsClosure3(
    private val mapper: HttpExceptionMapper
) : suspend (Throwable) -> Throwable {
    override suspend fun invoke(e: Throwable): Throwable = mapper.map(e)
}
