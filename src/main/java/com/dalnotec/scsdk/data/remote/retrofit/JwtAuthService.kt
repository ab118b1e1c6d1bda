/*
 * Implements IJwtAuthService by delegating to two Retrofit proxies over separate OkHttp clients.
 * Login and refresh go through caller, first built against SCSDK.scApiUrl and rebuilt against
 * SCSDK.jwtAuthUrl by refreshBaseUrl. Impersonation goes through callerUni, built once against
 * SCSDK.scAuthUrl, whose client adds an Authorization header from the stored parent token and a
 * User-Agent header.
 */
package com.dalnotec.scsdk.data.remote.retrofit

import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.data.datastore.JwtAuthRepo
import com.dalnotec.scsdk.data.dto.auth.JwtAuthToken
import com.dalnotec.scsdk.data.dto.auth.JwtImpersonateTokenRequest
import com.dalnotec.scsdk.data.dto.auth.JwtLoginRequestDTO
import com.dalnotec.scsdk.data.dto.auth.JwtRefreshTokenRequestDTO
import com.dalnotec.scsdk.data.remote.ApiLogger
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class JwtAuthService : IJwtAuthService {

    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(5L, TimeUnit.SECONDS)
        .readTimeout(60L, TimeUnit.SECONDS)
        .addInterceptor(HttpLoggingInterceptor(ApiLogger()).setLevel(HttpLoggingInterceptor.Level.NONE))
        .build()

    /**
     * Kept as a field because refreshBaseUrl changes its base URL in place and builds from it
     * again.
     */
    private val builder: Retrofit.Builder = Retrofit.Builder()
        .baseUrl(SCSDK.scApiUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(client)

    private val clientUni: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(5L, TimeUnit.SECONDS)
        .readTimeout(30L, TimeUnit.SECONDS)
        .addInterceptor(HttpLoggingInterceptor(ApiLogger()).setLevel(HttpLoggingInterceptor.Level.NONE))
        .addInterceptor(object : Interceptor {
            // authorizes impersonation requests with the stored parent token
            override fun intercept(chain: Interceptor.Chain): Response {
                // The token is read on every request, so a parent token stored after this service
                // was created is still used.
                val token = JwtAuthRepo().get()
                val oldRequest = chain.request()

                // With tokenType "Bearer" and parentToken "abc" the header is "Bearer abc".
                val newRequest = oldRequest.newBuilder()
                    .addHeader("Authorization", "${token.tokenType} ${token.parentToken}")
                    .addHeader("User-Agent", SCSDK.userAgent)
                    .build()

                return chain.proceed(newRequest)
            }

        })
        .build()

    private val builderUni: Retrofit.Builder = Retrofit.Builder()
        .baseUrl(SCSDK.scAuthUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(clientUni)

    /**
     * These are vars so refreshBaseUrl can swap in a new proxy; an Observable returned earlier
     * keeps the old base URL because it wraps a call from the proxy that made it.
     */
    private var caller: IJwtAuthService = builder.build().create(IJwtAuthService::class.java)
    private var callerUni: IJwtAuthService = builderUni.build().create(IJwtAuthService::class.java)

    override fun refreshBaseUrl() {
        // Only caller is rebuilt; callerUni keeps SCSDK.scAuthUrl.
        builder.baseUrl(SCSDK.jwtAuthUrl)
        caller = builder.build().create(IJwtAuthService::class.java)
    }

    override fun retrieveJwtToken(loginRequest: JwtLoginRequestDTO) =
        caller.retrieveJwtToken(loginRequest)

    override fun refreshJwtToken(refreshTokenRequest: JwtRefreshTokenRequestDTO) =
        caller.refreshJwtToken(refreshTokenRequest)

    override fun retrieveJwtTokenUni(jwtImpersonateTokenRequest: JwtImpersonateTokenRequest): Observable<JwtAuthToken> {
        return callerUni.retrieveJwtTokenUni(jwtImpersonateTokenRequest)
    }

}
