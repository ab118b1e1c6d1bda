package com.dalnotec.scmsdk.data.core.remote.feature.extensions

import com.dalnotec.scmsdk.data.core.remote.mapper.ErrorCodeMapper
import com.dalnotec.scmsdk.domain.exceptions.CoreException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readBytes
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readUTF8Line

/**
 * ktor's extension for map http response to [CoreException.Network.Response]
 */
internal suspend fun HttpResponse.getErrorResponseModel(errorCodeMapper: ErrorCodeMapper): CoreException.Network.Response? {
    // Only the first UTF-8 line of the body is read, so a multi-line error body is cut short; a
    // null line from an empty body becomes "".
    return ByteReadChannel(readBytes())
        .readUTF8Line()
        .let { errorCodeMapper.map(jsonString = it ?: "", httpCode = status.value, headers = headers) }
}
