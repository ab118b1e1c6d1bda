/*
 * Stamps each request with the stored token and the SDK User-Agent, reading the token afresh on
 * every call.
 */
package com.dalnotec.scsdk.data.remote.retrofit

import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.data.datastore.AuthRepo
import okhttp3.Interceptor
import okhttp3.Response

internal object TokenAuthInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = AuthRepo().get()

        val newRequest = chain.request().newBuilder()
            .addHeader("Authorization", "${token?.tokenType ?: ""} ${token?.parentToken ?: ""}")
            .addHeader("User-Agent", SCSDK.getUserAgent())
            .build()

        return chain.proceed(newRequest)
    }
}
