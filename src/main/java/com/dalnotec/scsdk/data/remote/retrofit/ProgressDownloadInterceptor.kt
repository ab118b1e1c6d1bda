/*
 * Lets each response through unchanged except for its body, which is replaced by a
 * ProgressDownloadRequestBody that wraps the original body.
 */
package com.dalnotec.scsdk.data.remote.retrofit

import com.dalnotec.scsdk.data.remote.ProgressDownloadRequestBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody

internal object ProgressDownloadInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain
        .proceed(chain.request()).let { originalResponse ->
            val defaultResponseBody =
                ResponseBody.create(null, "")
            originalResponse.newBuilder()
                .body(
                    ProgressDownloadRequestBody(
                        originalResponse.body ?: defaultResponseBody
                    )
                )
                .build()
        }
}
