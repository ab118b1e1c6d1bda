/*
 * Creates OkHttp clients for authenticated SDK calls. Each request gets an Authorization header
 * from the stored token and the SDK user agent. Its response body is wrapped so download progress
 * can be read. The refresh interceptor is added last, so it sees the request after these headers
 * are set. The auth lambda wraps whatever response comes back through it.
 */
package com.dalnotec.auth.network

import com.dalnotec.network.RefreshTokenInterceptor
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.data.datastore.AuthRepo
import com.dalnotec.scsdk.data.remote.ApiLogger
import com.dalnotec.scsdk.data.remote.ProgressDownloadRequestBody

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

class ClientBuilder @Inject constructor(
    private val authRepo: AuthRepo,
    private val refreshTokenInterceptor: RefreshTokenInterceptor
) {

    /**
     * Builds a new client on each call; interceptors run in the order they are added.
     */
    fun getAuthClient(): OkHttpClient {

        return OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor(ApiLogger()).apply {
                level = HttpLoggingInterceptor.Level.NONE
            })
            .addInterceptor { chain ->
                val token = authRepo.get()
                // With no stored token, both type and value are empty, so the header holds only
                // the separating space.
                val type = token?.tokenType ?: ""
                val value = token?.token ?: ""
                // The token is read again for each request, so a token stored by a refresh is used
                // by later calls.
                val response = chain.proceed(
                    chain.request().newBuilder()
                            .addHeader("Authorization", "$type $value")
                            .addHeader("User-Agent", SCSDK.getUserAgent())
                        .build()
                )
                // Wrap the body so download progress can be tracked
                response.newBuilder()
                    .body(ProgressDownloadRequestBody((response.body ?: ResponseBody.create(null, ""))))
                    .build()
            }
            .addInterceptor(refreshTokenInterceptor)
            .build()
    }
}
