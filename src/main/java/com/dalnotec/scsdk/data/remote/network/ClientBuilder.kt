/*
 * Builds the OkHttp clients used for network calls. The authenticated client carries the auth
 * token, update, refresh, logging, progress, language and 204 interceptors. The unauthenticated
 * client adds logging, language and update checks, and wraps each response body in
 * ProgressDownloadRequestBody. Both clients use 30-second connect and read timeouts.
 */
package com.dalnotec.scsdk.data.remote.network

import com.dalnotec.network.apilogger.SCMApiLogger
import com.dalnotec.network.timeout.TimeoutInterceptor
import com.dalnotec.platformtoolskit.network.interceptors.AcceptLanguageInterceptor
import com.dalnotec.scsdk.data.remote.ProgressDownloadRequestBody
import com.dalnotec.scsdk.data.remote.network.interceptor.AuthTokenInterceptors
import com.dalnotec.scsdk.data.remote.network.interceptor.ProgressInterceptor
import com.dalnotec.scsdk.data.remote.network.interceptor.RefreshTokenInterceptor
import com.dalnotec.scsdk.data.remote.network.interceptor.Status204Interceptor
import com.dalnotec.scsdk.data.remote.network.interceptor.UpdateAppInterceptor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor

class ClientBuilder @Inject constructor(
    private val refreshTokenInterceptor: RefreshTokenInterceptor,
    private val progressInterceptor: ProgressInterceptor,
    private val timeoutInterceptor: TimeoutInterceptor,
    private val authTokenInterceptors: AuthTokenInterceptors,
    private val acceptLanguageInterceptor: AcceptLanguageInterceptor,
    private val updateAppInterceptor: UpdateAppInterceptor,
    private val status204Interceptor: Status204Interceptor,
    private val chuckerInterceptor: Interceptor
) {

    /**
     * A getter, so each access creates a new logging interceptor; at level NONE it logs nothing.
     */
    private val httpLoginInterceptor: Interceptor
        get() = HttpLoggingInterceptor(SCMApiLogger).setLevel(HttpLoggingInterceptor.Level.NONE)

    /**
     * Builds a new client on every call. OkHttp runs application interceptors in the order added
     * on the way out and in reverse order on the way back, so timeoutInterceptor sees the request
     * first and status204Interceptor sees the response first.
     */
    fun getAuthClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(timeoutInterceptor)
            .addInterceptor(authTokenInterceptors)
            .addInterceptor(updateAppInterceptor)
            .addInterceptor(refreshTokenInterceptor)
            .addInterceptor(httpLoginInterceptor)
            .addInterceptor(progressInterceptor)
            .addInterceptor(acceptLanguageInterceptor)
            .addInterceptor(status204Interceptor)
            .build()
    }

    /**
     * Built once when ClientBuilder is constructed and shared afterwards; it has no auth token or
     * refresh interceptors.
     */
    val unauthorizedClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
        .addInterceptor(httpLoginInterceptor)
        .addInterceptor(acceptLanguageInterceptor)
        .addInterceptor(updateAppInterceptor)
        .addInterceptor(Interceptor { chain ->
            val originalResponse = chain.proceed(chain.request())
            // A missing body is replaced by an empty one with no media type, so the wrapper always
            // receives a body.
            originalResponse.newBuilder()
                .body(
                    ProgressDownloadRequestBody(
                        originalResponse.body
                            ?: "".toResponseBody("".toMediaTypeOrNull())
                    )
                ).build()
        })
        .build()

    companion object {
        private const val CONNECT_TIMEOUT = 30L
        private const val READ_TIMEOUT = 30L
    }
}
