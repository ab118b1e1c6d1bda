/*
 * Replaces the body of every response with a ProgressDownloadRequestBody that wraps the original
 * body.
 */
package com.dalnotec.scsdk.data.remote.network.interceptor

import com.dalnotec.scsdk.data.remote.ProgressDownloadRequestBody

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class ProgressInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        // When the response has no body, an empty body with no media type is wrapped instead. This
        // means the wrapper never receives null.
        return originalResponse.newBuilder()
            .body(
                ProgressDownloadRequestBody(
                    originalResponse.body ?: "".toResponseBody("".toMediaTypeOrNull())
                )
            )
            .build()
    }

}
