package com.dalnotec.network.exceptions

/**
 * The session can't be restored (the token was refused for good): the user has to log in again.
 */
class UserSessionExpiredException(
    code: Int,
    message: String? = null,
    response: String? = null,
    url: String? = null
) : NetworkException(code, message, response, url)
