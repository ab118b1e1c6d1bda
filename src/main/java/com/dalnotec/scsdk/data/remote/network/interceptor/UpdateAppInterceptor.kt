/*
 * Adds an X-User-Details header to every request, carrying the app title, a fixed version, device
 * manufacturer and model, OS release, and the default locale's language and country.
 */
package com.dalnotec.scsdk.data.remote.network.interceptor

import android.os.Build

import java.util.Locale

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class UpdateAppInterceptor @Inject constructor() : Interceptor {

    companion object {
        private const val OS_TITLE = "Android"
        private const val APP_TITLE = "SCM"
        private const val UPDATE_APP_HEADER = "X-User-Details"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends, so a value already set earlier in the chain stays alongside this one.
        val builder = chain.request().newBuilder()
            .addHeader(UPDATE_APP_HEADER, buildUpdateAppHeaderValue())
        return chain.proceed(builder.build())
    }

    /**
     * With Locale en_US, the value reads
     * SCM;2403.1;<manufacturer>;<model>;Android;<release>;en;US, with fields joined by
     * semicolons.
     */
    private fun buildUpdateAppHeaderValue(): String {
        // The locale is read on each request, so a change to the default locale shows up in the
        // next call. A locale with no country leaves the last field empty.
        val locale = Locale.getDefault()
        return "$APP_TITLE;2403.1;${Build.MANUFACTURER};${Build.MODEL};" +
                "$OS_TITLE;${Build.VERSION.RELEASE};${locale.language};${locale.country}"
    }
}
