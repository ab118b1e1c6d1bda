/*
 * Defines the internal failure hierarchy, with network failures split by kind so that when
 * expressions can match them exhaustively.
 */
package com.dalnotec.scmsdk.domain.exceptions

sealed class CoreException : Throwable() {

    sealed class Network : CoreException() {

        internal data class NetworkConnection(
            val reasonMessage: String
        ) : Network()

        internal data class Timeout(
            val timeoutCause: CoreTimeoutCause
        ) : Network()

        internal object EmptyResponse : Network()

        /**
         * Unlike Response, both the internal code and the message may be null here.
         */
        data class ServerError(
            val code: Int,
            val internalCode: Int?,
            override val message: String?
        ) : Network()

        /**
         * Carries a primary internalCode and a full internalCodes list; the extension checks
         * search only the list.
         */
        data class Response(
            val httpCode: Int,
            val internalCode: Int,
            val internalCodes: List<Int>,
            override val message: String,
            val extraInfo: String? = null
        ) : Network()

        internal object Unauthorized : Network()
    }

}
