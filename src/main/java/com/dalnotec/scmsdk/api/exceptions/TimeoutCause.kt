/*
 * Sealed set of timeout kinds; only the connect and socket cases carry a message and a nullable
 * cause.
 */
package com.dalnotec.scmsdk.api.exceptions

sealed interface TimeoutCause {

    object HttpRequestTimeout : TimeoutCause

    data class ConnectTimeout(val message: String, val cause: Throwable?) : TimeoutCause

    data class SocketTimeout(val message: String, val cause: Throwable?) : TimeoutCause
}
