/*
 * Attaches HTTP Basic client credentials and the SDK User-Agent to each request that passes
 * through, then sends the rebuilt request on down the chain.
 */
package com.dalnotec.scsdk.data.remote.retrofit

import android.util.Base64
import com.dalnotec.scsdk.SCSDK
import okhttp3.Interceptor
import okhttp3.Response

// Adds HTTP Basic client credentials to every auth request.
internal object BasicAuthInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // NO_WRAP keeps the Base64 output on one line, because a line break inside a header value
        // would make the header invalid.
        val scAuthorization = Base64.encode("YOUR_CLIENT_ID:YOUR_CLIENT_SECRET".toByteArray(), Base64.NO_WRAP)

        val newRequest = chain.request().newBuilder()
            .addHeader("Authorization", "Basic ${String(scAuthorization)}")
            .addHeader("User-Agent", SCSDK.getUserAgent())
            .build()

        return chain.proceed(newRequest)
    }
}
