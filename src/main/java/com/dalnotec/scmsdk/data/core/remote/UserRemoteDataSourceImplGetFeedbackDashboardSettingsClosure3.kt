/*
 * Wraps HttpExceptionMapper as a suspend function value; each call passes its Throwable to
 * mapper.map and returns the result.
 */
package com.dalnotec.scmsdk.data.core.remote

import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper

internal class UserRemoteDataSourceImplGetFeedbackDashboardSettingsClosure3(
    private val mapper: HttpExceptionMapper
) : suspend (Throwable) -> Throwable {
    override suspend fun invoke(e: Throwable): Throwable = mapper.map(e)
}
