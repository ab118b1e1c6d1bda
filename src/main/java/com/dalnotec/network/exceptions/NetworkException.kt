package com.dalnotec.network.exceptions

import java.io.IOException

/**
 * A failed API response: its HTTP status (or the backend's error code) and the text the server
 * sent. An IOException, so OkHttp hands it to the caller as a failed call.
 */
open class NetworkException(
    val code: Int,
    override val message: String? = null,
    val response: String? = null,
    val url: String? = null
) : IOException(message)
