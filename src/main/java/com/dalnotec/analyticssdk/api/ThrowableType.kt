/*
 * A closed set of failure categories where only Network carries data: a code plus request and
 * response text.
 */
package com.dalnotec.analyticssdk.api

sealed class ThrowableType {
    data class Network(val errorCode: Int, val requestData: String, val responseData: String) :
        ThrowableType()

    object BaseError : ThrowableType()
    object SocketTimeout : ThrowableType()
    object UnknownHost : ThrowableType()
}
