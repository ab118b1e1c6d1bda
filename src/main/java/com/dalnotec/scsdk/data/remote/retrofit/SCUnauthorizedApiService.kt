/*
 * Reaches endpoints that need no user authorization, so no interceptor here adds an Authorization
 * header. ProgressDownloadInterceptor wraps every response body, including JSON bodies that are
 * parsed into DTOs. The Gson instance decodes Date and Uri fields with custom deserializers. The
 * base URL comes from SCSDK at construction, and refreshBaseUrl rebuilds the proxy after that URL
 * changes.
 */
package com.dalnotec.scsdk.data.remote.retrofit

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.data.dto.FeatureInfoDto
import com.dalnotec.scsdk.data.dto.auth.SsoDTO
import com.dalnotec.scsdk.data.remote.ApiLogger
import com.dalnotec.scsdk.data.remote.deserializers.UriDeserializer
import com.dalnotec.scsdk.data.remote.deserializers.UtcDateDeserializer
import io.reactivex.Observable
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class SCUnauthorizedApiService : ISCUnauthorizedApiService {

    /**
     * The 30-second read timeout applies to each read, so a long download fails only if the server
     * sends nothing for 30 seconds.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(
            HttpLoggingInterceptor(ApiLogger())
                .setLevel(HttpLoggingInterceptor.Level.NONE)
        )
        .addInterceptor(ProgressDownloadInterceptor)
        .build()

    /**
     * These registered adapters replace Gson's default handling for Date and Uri in every response
     * this service parses.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, UtcDateDeserializer())
        .registerTypeAdapter(Uri::class.java, UriDeserializer())
        .create()

    private val builder = Retrofit.Builder()
        .baseUrl(SCSDK.getScApiUrl())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(client)

    private var caller = builder.build().create(ISCUnauthorizedApiService::class.java)

    override fun refreshBaseUrl() {
        builder.baseUrl(SCSDK.getScApiUrl())
        caller = builder.build().create(ISCUnauthorizedApiService::class.java)
    }

    override fun getSSO(key: String): Observable<SsoDTO> = caller.getSSO(key)

    override fun getAttachment(url: String): Observable<ResponseBody> =
        caller.getAttachment(url)

    /**
     * The suspend functions return the body directly and throw on failure, instead of emitting an
     * error through an Observable.
     */
    override suspend fun getFileFromUrl(url: String): ResponseBody = caller.getFileFromUrl(url)

    override suspend fun getFeatureInfo(featureId: String): FeatureInfoDto = caller.getFeatureInfo(featureId)
}
