/*
 * OkHttp interceptor that reads the Timeout annotation from the Retrofit method behind a request
 * and applies it to the whole call; requests without the annotation pass through unchanged.
 */
package com.dalnotec.network.timeout

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.connection.RealCall
import retrofit2.Invocation

class TimeoutInterceptor @Inject constructor(): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val invocation = request.tag(Invocation::class.java)
        val timeout = invocation?.method()?.getAnnotation(Timeout::class.java)
        if(timeout != null) {
            chain.call().timeout().timeout(timeout.value, timeout.unit)
            (chain.call() as RealCall).let {
                // Exiting and re-entering restarts the call timer, which is already running, so
                // the new value counts from now.
                it.timeout().exit()
                it.timeout().enter()
            }
        }
        return chain.proceed(request)
    }
}
