/*
 * Turns a 401 or 504 response into an HttpException, lets ApiManager refresh the token, and
 * retries the request once with the token it saved in AuthRepo. The catch block also receives any
 * exception from the first chain.proceed. Since ApiManager refreshes only for an HttpException,
 * those exceptions become an IOException carrying the message from ErrorMessageFactory.
 */
package com.dalnotec.network

import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.application.ErrorMessageFactory
import com.dalnotec.scsdk.data.datastore.AuthRepo

import java.io.IOException
import java.net.HttpURLConnection

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import retrofit2.HttpException

/**
 * This [Interceptor] refreshes the token when a request fails and retries the request
 * with the new token.
 */
class RefreshTokenInterceptor @Inject constructor(private val authRepo: AuthRepo) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        return try {
            val response: Response = chain.proceed(originalRequest)
            if (!response.isSuccessful) {
                val code = response.code
                val errorBody = response.body
                if (errorBody != null
                    && (code == HttpURLConnection.HTTP_UNAUTHORIZED || code == HttpURLConnection.HTTP_GATEWAY_TIMEOUT)
                ) {
                    // Thrown only to reach the catch block below, where ApiManager inspects its
                    // code; other unsuccessful responses are returned unchanged.
                    throw HttpException(retrofit2.Response.error<Any?>(errorBody, response))
                }
            }
            response
        } catch (e: Exception) {
            // runBlocking holds the calling OkHttp thread while the suspend refresh runs.
            runBlocking {
                if (ApiManager.refreshTokenAndRetry(e)) {
                    val authToken = authRepo.get()
                    val token = "${authToken?.tokenType.orEmpty()} ${authToken?.token.orEmpty()}"
                    val retryRequest = originalRequest.newBuilder()
                        .header("Authorization", token).build()
                    (e as? HttpException)?.response()?.errorBody()?.close()
                    chain.proceed(retryRequest)
                } else {
                    val error = ErrorMessageFactory().handle(SCSDK.getContext(), e)
                    throw IOException(error.second)
                }
            }
        }
    }
}
