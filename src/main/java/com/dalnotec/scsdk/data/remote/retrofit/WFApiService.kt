/*
 * Calls the WF API with a JWT that is read from JwtAuthRepo on every request, so a token saved
 * after this service is created is still sent. The client has longer timeouts than the auth
 * services: 30 seconds to connect and 60 to read. Responses are parsed by Gson with custom Date
 * and Uri deserializers. refreshBaseUrl rebuilds the proxy when SCSDK's WF URL changes.
 */
package com.dalnotec.scsdk.data.remote.retrofit

import android.net.Uri
import com.google.gson.GsonBuilder
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.data.datastore.JwtAuthRepo
import com.dalnotec.scsdk.data.dto.badges.TechnicianDTO
import com.dalnotec.scsdk.data.remote.ApiLogger
import com.dalnotec.scsdk.data.remote.deserializers.UriDeserializer
import com.dalnotec.scsdk.data.remote.deserializers.UtcDateDeserializer
import io.reactivex.Observable
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class WFApiService : IWFApiService {

    private var jwtAuthRepo: JwtAuthRepo = JwtAuthRepo()

    private val client = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .addInterceptor(
            HttpLoggingInterceptor(ApiLogger())
                .setLevel(HttpLoggingInterceptor.Level.NONE)
        )
        .addInterceptor {
            // The token's fields are read without null checks. The type and token, joined by a
            // space, form the header, for example "Bearer xyz".
            val token = jwtAuthRepo.get()
            val newRequest = it.request().newBuilder()
                .addHeader("Authorization", "${token.tokenType} ${token.token}")
                .addHeader("User-Agent", SCSDK.getUserAgent())
                .build()
            return@addInterceptor it.proceed(newRequest)
        }
        .build()

    private val gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, UtcDateDeserializer())
        .registerTypeAdapter(Uri::class.java, UriDeserializer())
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        .create()

    private val builder = Retrofit.Builder()
        .baseUrl(SCSDK.getWfApiUrl())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(client)

    /**
     * caller is a var so that refreshBaseUrl can swap in a proxy built for the new URL. Calls made
     * before the swap used the old base URL.
     */
    private var caller = builder.build().create(IWFApiService::class.java)

    override fun getAvailableTechnicians(
        providerId: Int,
        storeId: Int,
        tradeName: String
    ): Observable<List<TechnicianDTO>> =
        caller.getAvailableTechnicians(providerId, storeId, tradeName)

    override fun refreshBaseUrl() {
        builder.baseUrl(SCSDK.getWfApiUrl())
        caller = builder.build().create(IWFApiService::class.java)
    }
}
