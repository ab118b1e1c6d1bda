package com.dalnotec.network.exceptions

/**
 * A 401 response: the token is missing, expired, or may not make this call.
 */
class UnauthorizedException(
    code: Int,
    message: String? = null,
    response: String? = null,
    url: String? = null
) : NetworkException(code, message, response, url)
