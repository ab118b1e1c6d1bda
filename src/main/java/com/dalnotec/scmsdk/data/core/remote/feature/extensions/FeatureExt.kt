package com.dalnotec.scmsdk.data.core.remote.feature.extensions

import com.dalnotec.scmsdk.data.core.remote.mapper.ErrorCodeMapper
import com.dalnotec.scmsdk.domain.exceptions.CoreException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readBytes

/**
 * ktor's extension for map http response to [CoreException.Network.Response]
 */
internal suspend fun HttpResponse.getErrorResponseModel(errorCodeMapper: ErrorCodeMapper): CoreException.Network.Response? {
    // The whole body is decoded as UTF-8, so a multi-line error body is kept intact; an empty
    // body becomes "".
    return readBytes()
        .decodeToString()
        .let { errorCodeMapper.map(jsonString = it, httpCode = status.value, headers = headers) }
}
