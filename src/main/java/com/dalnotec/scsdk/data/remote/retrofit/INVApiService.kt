/*
 * Implements the inventory parts contract by delegating to a Retrofit proxy built over its own
 * OkHttp client and Gson setup. Each request passes through logging, language, app-update and
 * header interceptors before it is sent. The proxy is built once against the inventory URL read at
 * construction. refreshBaseUrl rebuilds it, and later requests reach a changed host only after
 * that call.
 */
package com.dalnotec.scsdk.data.remote.retrofit

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dalnotec.network.apilogger.SCMApiLogger
import com.dalnotec.platformtoolskit.network.interceptors.AcceptLanguageInterceptor
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.data.dto.inventory.PartDTO
import com.dalnotec.scsdk.data.remote.setTimeouts
import com.dalnotec.scsdk.data.remote.deserializers.UriDeserializer
import com.dalnotec.scsdk.data.remote.deserializers.UtcDateDeserializer
import com.dalnotec.scsdk.data.remote.network.interceptor.UpdateAppInterceptor
import com.dalnotec.scsdk.tools.SdkAuthorizationProvider
import io.reactivex.Observable
import java.util.Date
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal class INVApiService(private val authorizationProvider: SdkAuthorizationProvider) : IINVApiService {

    /**
     * Interceptors run in the order they are added, and logging is set to NONE, so it records
     * nothing.
     */
    private val client: OkHttpClient =
        OkHttpClient.Builder()
            .setTimeouts()
            .addInterceptor(
                HttpLoggingInterceptor(SCMApiLogger)
                    .setLevel(HttpLoggingInterceptor.Level.NONE)
            )
            .addInterceptor(AcceptLanguageInterceptor())
            .addInterceptor(UpdateAppInterceptor())
            .addInterceptor(Interceptor { chain ->
                val authData = authorizationProvider.getAuthorization()
                // The authorization value is fetched per request, so a changed value is used
                // without rebuilding the client.
                val request = chain.request()
                    .newBuilder()
                    .addHeader("Authorization", authData)
                    .addHeader("User-Agent", SCSDK.getUserAgent())
                    .build()
                return@Interceptor chain.proceed(request)
            })
            .build()

    /**
     * Dates and Uris are parsed by the registered deserializers.
     */
    private val gson: Gson =
        GsonBuilder()
            .registerTypeAdapter(Date::class.java, UtcDateDeserializer())
            .registerTypeAdapter(Uri::class.java, UriDeserializer())
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .create()

    /**
     * The builder is kept so that refreshBaseUrl can swap only the base URL and reuse the
     * converter, call adapter and client.
     */
    private val builder = Retrofit.Builder()
        .baseUrl(SCSDK.getInvApiUrl())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(client)

    private var caller: IINVApiService = builder.build().create(IINVApiService::class.java)

    override fun getPartListForLocation(locationId: Int): Observable<List<PartDTO>> {
        return caller.getPartListForLocation(locationId)
    }

    override fun refreshBaseUrl() {
        builder.baseUrl(SCSDK.getInvApiUrl())
        // Replacing caller affects only later calls, because Observables created earlier still
        // target the old base URL.
        caller = builder.build().create(IINVApiService::class.java)
    }
}
