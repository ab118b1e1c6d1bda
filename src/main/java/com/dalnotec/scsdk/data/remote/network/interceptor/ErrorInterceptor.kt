/*
 * Turns unsuccessful HTTP responses into exceptions. After the request completes, a failing
 * response is handed to ErrorCodesValidator along with the request body text, message, code,
 * network response and URL, and any exception it returns is thrown. Successful responses pass
 * through unchanged.
 */
package com.dalnotec.scsdk.data.remote.network.interceptor

import com.dalnotec.network.constants.ErrorCodesValidator

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

@Singleton
class ErrorInterceptor @Inject constructor(
    private val errorCodesValidator: ErrorCodesValidator
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // isSuccessful covers codes 200 to 299. If validate returns null, the failing response is
        // returned as is.
        if (!response.isSuccessful) {
            errorCodesValidator.validate(
                bodyToString(request.body),
                response.message,
                response.code,
                response,
                response.networkResponse?.toString(),
                response.request.url.toUrl().toString()
            )?.also { throw it }
        }
        return response
    }

    /**
     * Writes the request body into an in-memory buffer and reads it back as UTF-8. A null body, or
     * an IOException while writing, yields an empty string.
     */
    private fun bodyToString(request: RequestBody?): String = try {
        if (request == null) "" else {
            val buffer = Buffer()
            request.writeTo(buffer)
            buffer.readUtf8()
        }
    } catch (e: IOException) {
        ""
    }
}
