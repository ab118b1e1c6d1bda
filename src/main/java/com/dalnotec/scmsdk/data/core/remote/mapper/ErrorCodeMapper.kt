/*
 * Builds network error values from an error response body and its headers. The header-aware map
 * first decodes the body with the private two-argument map, then folds any error-code header into
 * the result. mapErrorHeaderCode reads that header on its own, and one shared Json instance
 * decodes every body.
 */
package com.dalnotec.scmsdk.data.core.remote.mapper

import com.dalnotec.scmsdk.data.core.remote.models.response.error.ErrorCodeRemote
import com.dalnotec.scmsdk.domain.exceptions.CoreException
import com.dalnotec.scmsdk.tools.extension.orEmpty

import io.ktor.http.Headers

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

private const val ERROR_HEADER_FOR_UPDATE_APP = "error-code"

internal class ErrorCodeMapper(private val json: Json) {

    fun map(jsonString: String): ErrorCodeRemote {
        return json.decodeFromString(jsonString)
    }

    /**
     * Returns null instead of throwing, because every Throwable is caught, including a failed
     * decode and a non-numeric errorCode. Example: errorCode 5 with errorCodes "7" and "x" gives
     * internal codes [7], and with errorCodes missing it gives [5].
     */
    private fun map(jsonString: String, httpCode: Int): CoreException.Network.Response? {
        return try {
            val remote = json.decodeFromString<ErrorCodeRemote>(jsonString)
            val errorCodeValue = remote.errorCode.toInt()
            val codes =
                remote.errorCodes?.mapNotNull { it.toIntOrNull() } ?: listOf(errorCodeValue)
            CoreException.Network.Response(
                httpCode = httpCode,
                errorCodeValue,
                internalCodes = codes,
                message = remote.errorMessage
            )
        } catch (e: Throwable) {
            null
        }
    }

    fun map(jsonString: String, httpCode: Int, headers: Headers): CoreException.Network.Response? {
        val errorHeaderCode = headers[ERROR_HEADER_FOR_UPDATE_APP].orEmpty()

        val responseError = map(jsonString, httpCode)

        // With a header of "12", a parsed body gets 12 appended to its internal codes. If the body
        // could not be parsed, a new response is built from the header code, with the raw body as
        // its message.
        if (errorHeaderCode.isNotEmpty()) {
            val errorCode = errorHeaderCode.toIntOrNull().orEmpty()
            return responseError?.copy(
                internalCodes = (responseError.internalCodes + errorCode)
            ) ?: CoreException.Network.Response(
                httpCode = httpCode,
                internalCode = errorCode,
                internalCodes = listOf(),
                message = jsonString,
            )
        }
        return responseError
    }

    fun mapErrorHeaderCode(headers: Headers): Int? {
        // Null when the header is absent or is not an integer.
        return headers[ERROR_HEADER_FOR_UPDATE_APP]?.toIntOrNull()
    }
}
