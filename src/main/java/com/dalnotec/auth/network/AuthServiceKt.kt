/*
 * Builds the HTTP stack behind the auth service: an OkHttp client, a Gson instance and the
 * Retrofit object that `AuthApi` turns into an `AuthService`. Every request through this client
 * carries Basic credentials and the SDK user agent. Top-level properties are initialised together
 * when this file's class is first loaded, so the base URL is read once at that time.
 */
@file:JvmName("AuthServiceKt")

package com.dalnotec.auth.network

import android.net.Uri
import android.util.Base64

import com.google.gson.GsonBuilder
import com.dalnotec.scsdk.SCSDK
import com.dalnotec.scsdk.data.remote.ApiLogger
import com.dalnotec.scsdk.data.remote.deserializers.UriDeserializer
import com.dalnotec.scsdk.data.remote.deserializers.UtcDateDeserializer

import java.util.Date
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private val client = run {
    val logging = HttpLoggingInterceptor(ApiLogger())
    // Level NONE keeps the logger attached but silent.
    logging.level = HttpLoggingInterceptor.Level.NONE

    return@run OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(logging)
        .addInterceptor { chain ->
            // Basic auth with the client credentials of the auth service
            val auth = "CLIENT_ID:CLIENT_SECRET"
            // NO_WRAP keeps the encoded value on one line, since a header value cannot contain
            // line breaks.
            val basicAuthHeader =
                "Basic ${Base64.encode(auth.toByteArray(Charsets.UTF_8), Base64.NO_WRAP).toString(Charsets.UTF_8)}"
            chain.proceed(
                chain.request().newBuilder()
                    .addHeader("Authorization", basicAuthHeader)
                    .addHeader("User-Agent", SCSDK.getUserAgent())
                    .build()
            )
        }
        .build()
}

/**
 * Registers the SDK's own Date and Uri deserializers, so token responses use them when parsing
 * those types.
 */
private val gson = GsonBuilder()
    .registerTypeAdapter(Date::class.java, UtcDateDeserializer())
    .registerTypeAdapter(Uri::class.java, UriDeserializer())
    .create()

/**
 * Retrofit rejects a base URL that does not end with a slash, and the relative path "oauth/token"
 * is resolved against it.
 */
internal val retrofit = Retrofit.Builder()
    .addConverterFactory(GsonConverterFactory.create(gson))
    .baseUrl(SCSDK.getScAuthUrl())
    .client(client)
    .build()
