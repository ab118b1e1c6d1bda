/*
 * Creates and stores one process-wide OkHttp interceptor. Debug builds get a Chucker interceptor
 * that records traffic, and other builds get a pass-through that forwards each request unchanged.
 * initChuckerInterceptorInstance must run before getChuckerInterceptorInstance, which throws while
 * nothing is stored.
 */
package com.dalnotec.network.httpinterceptor

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import okhttp3.Interceptor

private var chuckerInterceptor: Interceptor? = null

fun initChuckerInterceptorInstance(context: Context, isDebug: Boolean): Interceptor {
    val interceptor =
        if (isDebug) {
            // Keeps recorded calls for one week, caps captured content at 250000 and reads
            // response bodies even when the caller does not.
            ChuckerInterceptor.Builder(context)
                .collector(
                    ChuckerCollector(
                        context,
                        true,
                        RetentionManager.Period.ONE_WEEK
                    )
                )
                .maxContentLength(250000L)
                .alwaysReadResponseBody(true)
                .build()
        } else {
            getDefaultInterceptor()
        }
    chuckerInterceptor = interceptor
    return interceptor
}

fun getChuckerInterceptorInstance() = requireNotNull(chuckerInterceptor)

private fun getDefaultInterceptor(): Interceptor {
    return Interceptor { chain -> chain.proceed(chain.request()) }
}
