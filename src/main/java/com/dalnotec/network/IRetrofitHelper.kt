/*
 * Supplies the OkHttp clients, converter factories and base URLs that RetrofitBuilder reads each
 * time it builds its Retrofit instances.
 */
package com.dalnotec.network

import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

interface IRetrofitHelper {
    val authClient: OkHttpClient
    val unauthorizedClient: OkHttpClient
    val ssoAuthClient: OkHttpClient
    val converterFactory: GsonConverterFactory
    val nullOrEmptyFactory: Converter.Factory
    val scAuthUrl: String
    val scApiUrl: String
    val inventoryApiUrl: String
    val ctApiUrl: String
    val wfApiUrl: String
}
