/*
 * Issues auth-token calls through two Retrofit proxies of the same interface that differ only in
 * the credentials added to each request. One client adds client credentials through
 * BasicAuthInterceptor, and the other adds the stored token through TokenAuthInterceptor. Both
 * proxies target SCSDK's auth URL, which is read once when the service is built. refreshBaseUrl
 * must be called after that URL changes, so that new proxies are created.
 */
package com.dalnotec.scsdk.data.remote.retrofit

import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.data.dto.auth.AuthToken
import com.dalnotec.scsdk.data.remote.ApiLogger
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class SCAuthService : ISCAuthService {

    /**
     * The logging interceptor at level NONE passes requests through without logging. It is added
     * before the auth interceptor, so raising its level would log requests before the
     * Authorization header is added.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(
            HttpLoggingInterceptor(ApiLogger())
                .setLevel(HttpLoggingInterceptor.Level.NONE)
        )
        .addInterceptor(BasicAuthInterceptor)
        .build()

    private val clientUni = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(
            HttpLoggingInterceptor(ApiLogger())
                .setLevel(HttpLoggingInterceptor.Level.NONE)
        )
        .addInterceptor(TokenAuthInterceptor)
        .build()

    /**
     * The builders are kept, rather than thrown away after build, so refreshBaseUrl can set a new
     * base URL and build again.
     */
    private val builder = Retrofit.Builder()
        .baseUrl(SCSDK.getScAuthUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(client)

    private val builderUni = Retrofit.Builder()
        .baseUrl(SCSDK.getScAuthUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(clientUni)

    private var caller = builder.build().create(ISCAuthService::class.java)
    private var callerUni = builderUni.build().create(ISCAuthService::class.java)

    /**
     * Retrofit fixes the base URL at build time, so both proxies are recreated here to pick up the
     * current URL.
     */
    override fun refreshBaseUrl() {
        builder.baseUrl(SCSDK.getScAuthUrl())
        builderUni.baseUrl(SCSDK.getScAuthUrl())
        caller = builder.build().create(ISCAuthService::class.java)
        callerUni = builderUni.build().create(ISCAuthService::class.java)
    }

    override fun retrieveAccessToken(fields: Map<String, String>): Observable<AuthToken> =
        caller.retrieveAccessToken(fields)

    /**
     * Hits the same endpoint as retrieveAccessToken, but the request carries the stored token's
     * authorization instead of client credentials.
     */
    override fun retrieveAccessTokenUni(fields: Map<String, String>): Observable<AuthToken> =
        callerUni.retrieveAccessToken(fields)

    /**
     * Refresh goes through the client-credentials proxy, not the token one.
     */
    override fun refreshAccessToken(fields: Map<String, String>): Observable<AuthToken> =
        caller.refreshAccessToken(fields)
}
