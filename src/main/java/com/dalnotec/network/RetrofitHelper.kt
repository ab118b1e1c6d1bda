package com.dalnotec.network

import com.dalnotec.auth.network.ClientBuilder
import com.dalnotec.scsdk.SCSDK
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Supplies clients, base URLs and the converters for building Retrofit services; URLs are read
 * from SCSDK on every call.
 */
class RetrofitHelper @Inject constructor(
    private val clientBuilder: ClientBuilder
) : IRetrofitHelper {

    override val authClient: OkHttpClient
        get() {
        return clientBuilder.getAuthClient()
    }

    /**
     * Returns the same client as getAuthClient, so SSO and regular auth requests share one
     * OkHttpClient.
     */
    override val ssoAuthClient: OkHttpClient
        get() {
        return clientBuilder.getAuthClient()
    }

    /**
     * A plain client with no token header and no token refresh, for calls made before login.
     */
    override val unauthorizedClient: OkHttpClient
        get() {
        return OkHttpClient()
    }

    override val scApiUrl: String
        get() {
        return SCSDK.getScApiUrl()
    }

    override val inventoryApiUrl: String
        get() {
        return SCSDK.getInvApiUrl()
    }

    override val ctApiUrl: String
        get() {
        return SCSDK.getCtApiUrl()
    }

    override val scAuthUrl: String
        get() {
        return SCSDK.getScAuthUrl()
    }

    override val wfApiUrl: String
        get() {
        return SCSDK.getWfApiUrl()
    }

    override val converterFactory: GsonConverterFactory
        get() {
        return ConverterFactory.gson
    }

    override val nullOrEmptyFactory: Converter.Factory
        get() {
        return ConverterFactory.nullOnEmpty
    }
}
