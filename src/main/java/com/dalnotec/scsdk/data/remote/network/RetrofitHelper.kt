package com.dalnotec.scsdk.data.remote.network

import com.dalnotec.network.IRetrofitHelper
import com.dalnotec.scsdk.SCSDK
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

internal class RetrofitHelper @Inject constructor(
    private val clientBuilder: ClientBuilder
) : IRetrofitHelper {

    override fun getScApiUrl(): String = SCSDK.getScApiUrl()

    override fun getInventoryApiUrl(): String = SCSDK.getInvApiUrl()

    override fun getCtApiUrl(): String = SCSDK.getCtApiUrl()

    override fun getScAuthUrl(): String = SCSDK.getScAuthUrl()

    override fun getWfApiUrl(): String = SCSDK.getWfApiUrl()

    override fun getAuthClient(): OkHttpClient = clientBuilder.getAuthClient()

    /**
     * The SSO client is just the same auth client, built new on each call.
     */
    override fun getSsoAuthClient(): OkHttpClient = clientBuilder.getAuthClient()

    override fun getUnauthorizedClient(): OkHttpClient = clientBuilder.unauthorizedClient

    /**
     * Each getter returns the shared ConverterFactory instances rather than creating new ones.
     */
    override val converterFactory: GsonConverterFactory
        get() = ConverterFactory.gson

    override val nullOrEmptyFactory: Converter.Factory
        get() = ConverterFactory.nullOnEmpty
}
