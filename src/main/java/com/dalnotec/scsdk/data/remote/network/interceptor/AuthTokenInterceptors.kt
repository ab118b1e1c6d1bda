/*
 * Adds an Authorization header and a User-Agent header to every outgoing request, then passes the
 * request down the OkHttp chain.
 */
package com.dalnotec.scsdk.data.remote.network.interceptor

import com.dalnotec.scmsdk.api.features.token.ScmToken
import com.dalnotec.scsdk.SCSDK

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import okhttp3.Interceptor
import okhttp3.Response

class AuthTokenInterceptors @Inject constructor(
    private val scmToken: ScmToken
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // runBlocking holds the calling thread until getToken returns. A null token or null
        // authorization sends an empty Authorization header rather than leaving the header out.
        val builder = chain.request().newBuilder()
            .addHeader("Authorization", runBlocking { scmToken.getToken()?.authorization.orEmpty() })
            .addHeader("User-Agent", SCSDK.getUserAgent())
        return chain.proceed(builder.build())
    }
}
