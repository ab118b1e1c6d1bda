/*
 * Lists three timeout kinds; connect and socket timeouts keep a message and an optional underlying
 * throwable.
 */
package com.dalnotec.scmsdk.domain.exceptions

sealed interface CoreTimeoutCause {

    object HttpRequestTimeout : CoreTimeoutCause

    data class ConnectTimeout(
        val message: String,
        val cause: Throwable?
    ) : CoreTimeoutCause

    data class SocketTimeout(
        val message: String,
        val cause: Throwable?
    ) : CoreTimeoutCause
}
