/*
 * Fills the IRetrofitHelper contract with SCSDK base URLs, ClientBuilder clients and shared Gson
 * converter factories. Every member is a getter, so the URLs are read again on each access.
 */
package com.dalnotec.scsdk.data.remote.network

import com.dalnotec.network.ConverterFactory
import com.dalnotec.network.IRetrofitHelper
import com.dalnotec.scsdk.SCSDK
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

internal class RetrofitHelper @Inject constructor(
    private val clientBuilder: ClientBuilder
) : IRetrofitHelper {

    override val scApiUrl: String
        get() = SCSDK.getScApiUrl()

    override val inventoryApiUrl: String
        get() = SCSDK.getInvApiUrl()

    override val ctApiUrl: String
        get() = SCSDK.getCtApiUrl()

    override val scAuthUrl: String
        get() = SCSDK.getScAuthUrl()

    override val wfApiUrl: String
        get() = SCSDK.getWfApiUrl()

    override val authClient: OkHttpClient
        get() = clientBuilder.getAuthClient()

    /**
     * Makes the same call as authClient, so both get identically configured but separate clients,
     * a new one per access.
     */
    override val ssoAuthClient: OkHttpClient
        get() = clientBuilder.getAuthClient()

    /**
     * Unlike the two members above, this returns the single client that ClientBuilder built at
     * construction.
     */
    override val unauthorizedClient: OkHttpClient
        get() = clientBuilder.unauthorizedClient

    override val converterFactory: GsonConverterFactory
        get() = ConverterFactory.gson

    override val nullOrEmptyFactory: Converter.Factory
        get() = ConverterFactory.nullOnEmpty
}
