/*
 * A suspending function object that returns whatever HttpExceptionMapper produces for the
 * throwable it is given.
 */
package com.dalnotec.scmsdk.data.core.remote.locations

import com.dalnotec.scmsdk.data.core.remote.mapper.HttpExceptionMapper

internal class LocationsRemoteDataSourceImplGetDistrictsPageClosure3(
    private val mapper: HttpExceptionMapper
) : suspend (Throwable) -> Throwable {
    override suspend fun invoke(e: Throwable): Throwable {
        return mapper.map(e)
    }
}
