package com.dalnotec.network.constants

import com.dalnotec.network.exceptions.NetworkException
import com.dalnotec.network.exceptions.UnauthorizedException
import com.dalnotec.network.exceptions.UserSessionExpiredException
import java.net.HttpURLConnection
import okhttp3.Response

/**
 * Turns a failed response into the exception the call fails with: 401 is unauthorized (40101, an
 * expired token, too), 403 with a security rejection ends the session, anything else is a
 * NetworkException with the status. The response body is left unread for later interceptors.
 */
class ErrorCodesValidator {

    fun validate(
        requestBody: String,
        message: String,
        code: Int,
        response: Response,
        networkResponse: String?,
        url: String
    ): Exception? {
        val body = response.peekBody(MAX_BODY_BYTES).string()
        return when {
            code == HttpURLConnection.HTTP_UNAUTHORIZED || code == EXPIRED_TOKEN_CODE ->
                UnauthorizedException(code, message, body, url)
            code == HttpURLConnection.HTTP_FORBIDDEN && body.contains(SECURITY_REJECTION, true) ->
                UserSessionExpiredException(code, message, body, url)
            else -> NetworkException(code, message, body, url)
        }
    }

    private companion object {
        const val EXPIRED_TOKEN_CODE = 40101
        const val SECURITY_REJECTION = "API call rejected by security permissions"
        const val MAX_BODY_BYTES = 64L * 1024
    }
}
