package com.dalnotec.network.constants

import com.dalnotec.network.exceptions.NetworkException
import com.dalnotec.network.exceptions.UnauthorizedException
import com.dalnotec.network.exceptions.UserSessionExpiredException
import java.net.HttpURLConnection
import okhttp3.Response

/**
 * Turns a failed response into the exception the call fails with: 401 is unauthorized (40101, an
 * expired token, too), 403 with a security rejection ends the session, a 504 is a NetworkException
 * with the status (401 and 504 refresh the token). Any other answer is no exception: it goes on to
 * Retrofit, whose HttpException carries the server's error body to the app's message mapping.
 * The response body is left unread for later interceptors.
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
            code == HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> NetworkException(code, message, body, url)
            else -> null
        }
    }

    private companion object {
        const val EXPIRED_TOKEN_CODE = 40101
        const val SECURITY_REJECTION = "API call rejected by security permissions"
        const val MAX_BODY_BYTES = 64L * 1024
    }
}
