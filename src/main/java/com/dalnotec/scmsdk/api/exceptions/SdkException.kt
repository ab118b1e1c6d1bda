/*
 * Defines the SDK's root Throwable and its network, cache and general failure kinds; feature
 * errors extend it through FeatureException.
 */
package com.dalnotec.scmsdk.api.exceptions

/**
 * Constructor message and cause go straight to Throwable; both default to null.
 */
abstract class SdkException(
        override val message: String? = null,
        open val throwable: Throwable? = null
) : Throwable(message, throwable) {

    sealed class NetworkException : SdkException() {
        data class HttpStatusException(val httpStatus: Int) : NetworkException()
        data class NetworkConnection(val reasonMessage: String): NetworkException()
        object EmptyResponseException : NetworkException()
        /**
         * Combines an HTTP status, an internal code and a message.
         */
        data class ResponseException(val httpStatus: Int, val internalCode: Int, override val message: String) : NetworkException()
        object Unauthorized : NetworkException()
        data class TimeoutException(val timeoutCause: TimeoutCause): NetworkException()
    }

    sealed class CacheException : SdkException() {
        object NoDataException : CacheException()
    }

    object UncheckableException : SdkException()

    /**
     * Only subtype here that passes its message and cause on to the Throwable constructor.
     */
    data class UnknownException(
            override val message: String,
            override val throwable: Throwable
    ) : SdkException(message, throwable)

    object UpdateApplicationException : SdkException()
}
