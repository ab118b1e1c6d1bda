/*
 * Rewrites any 204 response to status 200 and keeps its headers, message and body. Every other
 * code passes through untouched.
 */
package com.dalnotec.scsdk.data.remote.network.interceptor

import java.io.IOException

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class Status204Interceptor @Inject constructor() : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originalResponse = chain.proceed(request)
        // Only the code is overridden, so a 204 becomes a 200 that still has the original
        // response's empty body.
        return if (originalResponse.code == 204) {
            originalResponse.newBuilder()
                .code(200)
                .build()
        } else originalResponse
    }
}
