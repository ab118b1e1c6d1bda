/*
 * Translates internal failures into the SDK's public exception types. Each CoreException.Network
 * subtype maps to a matching SdkException.NetworkException. Timeout causes are rebuilt as public
 * TimeoutCause values, keeping their message and cause. An SdkException passes through unchanged,
 * and any other Throwable is wrapped as UnknownException with its message.
 */
package com.dalnotec.scmsdk.domain.common.mapper

import com.dalnotec.scmsdk.api.exceptions.SdkException
import com.dalnotec.scmsdk.api.exceptions.TimeoutCause
import com.dalnotec.scmsdk.domain.common.ext.isUnauthorized
import com.dalnotec.scmsdk.domain.exceptions.CoreException
import com.dalnotec.scmsdk.domain.exceptions.CoreTimeoutCause
import com.dalnotec.scmsdk.tools.extension.orEmpty

class FailureMapperImpl : FailureMapper {

    override fun map(failure: Throwable): SdkException {
        return when (failure) {
            is CoreException.Network -> {
                // This when is an expression over the sealed Network class, so it must cover every
                // subtype; adding a new subtype fails compilation until it is mapped here.
                when (failure) {
                    is CoreException.Network.NetworkConnection ->
                        SdkException.NetworkException.NetworkConnection(failure.reasonMessage)

                    is CoreException.Network.Timeout -> {
                        // Copies each core timeout cause into the public type; connect and socket
                        // timeouts carry their message and underlying throwable across.
                        val cause = when (val timeoutCause = failure.timeoutCause) {
                            CoreTimeoutCause.HttpRequestTimeout -> TimeoutCause.HttpRequestTimeout
                            is CoreTimeoutCause.ConnectTimeout -> TimeoutCause.ConnectTimeout(
                                timeoutCause.message,
                                timeoutCause.cause
                            )

                            is CoreTimeoutCause.SocketTimeout -> TimeoutCause.SocketTimeout(
                                timeoutCause.message,
                                timeoutCause.cause
                            )
                        }

                        SdkException.NetworkException.TimeoutException(cause)
                    }

                    // EmptyResponse is a singleton, so it is matched by identity rather than with
                    // is.
                    CoreException.Network.EmptyResponse ->
                        SdkException.NetworkException.EmptyResponseException

                    is CoreException.Network.ServerError ->
                        SdkException.NetworkException.ResponseException(
                            failure.code,
                            failure.internalCode.orEmpty(),
                            failure.message.orEmpty()
                        )

                    is CoreException.Network.Response ->
                        if (failure.isUnauthorized()) SdkException.NetworkException.Unauthorized
                        else SdkException.NetworkException.ResponseException(
                            failure.httpCode,
                            failure.internalCode,
                            failure.message
                        )

                    // This object and a Response whose internalCodes contain the unauthorized code
                    // both end as the same Unauthorized result. Other responses keep their
                    // httpCode, internalCode and message.
                    CoreException.Network.Unauthorized ->
                        SdkException.NetworkException.Unauthorized
                }
            }

            is SdkException -> failure
            else -> SdkException.UnknownException(failure.message.orEmpty(), failure)
        }
    }
}
