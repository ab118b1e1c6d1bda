/*
 * Converts Ktor client failures into the SDK's CoreException types. Responses with a 4xx status
 * become a Network.Response, either the one ErrorCodeMapper recognises from the body, status and
 * headers or a generic one. Responses with a 5xx status become Network.ServerError, and each Ktor
 * timeout kind becomes a Network.Timeout with its own cause. Existing Response and Unauthorized
 * errors pass through unchanged. Anything else is wrapped as NetworkConnection only when
 * ExceptionsProvider classifies it as a connection error; otherwise it is returned as is.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper

import com.dalnotec.scmsdk.domain.exceptions.CoreException
import com.dalnotec.scmsdk.domain.exceptions.CoreTimeoutCause
import com.dalnotec.scmsdk.domain.exceptions.ExceptionsProvider
import com.dalnotec.scmsdk.tools.extension.orEmpty
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.readBytes

internal class HttpExceptionMapper(
    private val errorCodeMapper: ErrorCodeMapper,
    private val exceptionsProvider: ExceptionsProvider,
) {

    /**
     * extraInfo is attached only to an existing Network.Response and only when it is non-empty.
     * Every other throwable goes through the plain mapping, so extraInfo is lost for raw Ktor
     * exceptions.
     */
    suspend fun map(throwable: Throwable, extraInfo: String? = null): Throwable {
        if (throwable is CoreException.Network.Response && !extraInfo.isNullOrEmpty()) {
            return throwable.copy(extraInfo = extraInfo)
        }
        return map(throwable)
    }

    suspend fun map(throwable: Throwable): Throwable {
        when (throwable) {
            is ClientRequestException -> {
                val status = throwable.response.status.value
                val headers = throwable.response.headers
                // headersCode is used only by the generic Response built below; a recognised
                // exception keeps whatever codes ErrorCodeMapper gave it.
                val headersCode = errorCodeMapper.mapErrorHeaderCode(headers)
                // The whole body is kept, so a multi-line error body still parses. An empty body
                // gives an empty string, not null.
                val body = throwable.response.bodyAsText()
                val domainException = errorCodeMapper.map(body, status, headers)
                // isRecognised marks whether ErrorCodeMapper produced the exception, so the body
                // fallback below never overwrites a recognised exception's message.
                val (exception, isRecognised) = if (domainException == null) {
                    CoreException.Network.Response(
                        httpCode = status,
                        internalCode = headersCode.orEmpty(),
                        internalCodes = emptyList(),
                        message = throwable.message.orEmpty(),
                    ) to false
                } else domainException to true

                // A generic 4xx with no message falls back to the body, so the caller still gets
                // some text.
                return if (exception.message.isNullOrEmpty() && !isRecognised) {
                    exception.copy(message = body)
                } else exception
            }
            is ServerResponseException -> {
                val status = throwable.response.status.value
                val headers = throwable.response.headers
                val headersCode = errorCodeMapper.mapErrorHeaderCode(headers)
                // The body is read as bytes here, and kept whole, as in the 4xx branch.
                val body = throwable.response.readBytes().decodeToString()
                val domainException = errorCodeMapper.map(jsonString = body, httpCode = status, headers = headers)
                // Only the recognised message is kept here, not the recognised exception. Status,
                // header code and message are repackaged as ServerError, with Ktor's own message
                // used when nothing is recognised.
                val description = domainException?.message ?: throwable.message
                return CoreException.Network.ServerError(
                    code = status,
                    internalCode = headersCode,
                    message = description
                )
            }
            is CoreException.Network.Response, is CoreException.Network.Unauthorized -> return throwable
            is HttpRequestTimeoutException -> return CoreException.Network.Timeout(CoreTimeoutCause.HttpRequestTimeout)
            is ConnectTimeoutException -> return CoreException.Network.Timeout(CoreTimeoutCause.ConnectTimeout(throwable.message ?: "", throwable.cause))
            is SocketTimeoutException -> return CoreException.Network.Timeout(CoreTimeoutCause.SocketTimeout(throwable.message ?: "", throwable.cause))
        }

        // Reached by every throwable not returned above, including other CoreException types.
        return if (exceptionsProvider.isNetworkConnectionError(throwable))
            CoreException.Network.NetworkConnection(exceptionsProvider.getErrorMessage(throwable))
        else throwable
    }

}
