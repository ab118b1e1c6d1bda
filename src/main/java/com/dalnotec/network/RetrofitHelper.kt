package com.dalnotec.network

import com.dalnotec.auth.network.ClientBuilder
import com.dalnotec.scsdk.SCSDK
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Supplies clients, base URLs and the JSON converter for building Retrofit services; URLs are read
 * from SCSDK on every call.
 */
class RetrofitHelper @Inject constructor(
    private val clientBuilder: ClientBuilder
) : IRetrofitHelper {

    override fun getAuthClient(): OkHttpClient {
        return clientBuilder.authClient
    }

    /**
     * Returns the same client as getAuthClient, so SSO and regular auth requests share one
     * OkHttpClient.
     */
    override fun getSsoAuthClient(): OkHttpClient {
        return clientBuilder.authClient
    }

    override fun getScApiUrl(): String {
        return SCSDK.getScApiUrl()
    }

    override fun getInventoryApiUrl(): String {
        return SCSDK.getInvApiUrl()
    }

    override fun getCtApiUrl(): String {
        return SCSDK.getCtApiUrl()
    }

    override fun getScAuthUrl(): String {
        return SCSDK.getScAuthUrl()
    }

    override fun getConverterFactory(): GsonConverterFactory {
        return ConverterFactory.gson
    }
}
