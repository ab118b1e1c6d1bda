/*
 * Builds one Retrofit per backend from IRetrofitHelper, all sharing the same converters and
 * RxJava2 call adapter. The init block creates the instances, so the lateinit properties are
 * already set once construction finishes. updateBaseUrls recreates all six and then calls
 * initialize() on each registered Api.
 */
package com.dalnotec.network

import javax.inject.Inject

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RetrofitBuilder @Inject constructor(
    private val retrofitHelper: IRetrofitHelper
) {
    private var baseUrlsListeners: ArrayList<Api> = ArrayList()

    lateinit var scUnauthorizedRetrofit: Retrofit
    lateinit var scRetrofit: Retrofit
    lateinit var invRetrofit: Retrofit
    lateinit var cToolsRetrofit: Retrofit
    lateinit var wfApiRetrofit: Retrofit
    lateinit var ssoAuthRetrofit: Retrofit

    init {
        initialize()
    }

    private fun initialize() {
        scUnauthorizedRetrofit = getRetrofit(
            retrofitHelper.scApiUrl,
            retrofitHelper.unauthorizedClient
        )
        scRetrofit = getRetrofit(retrofitHelper.scApiUrl)
        invRetrofit = getRetrofit(retrofitHelper.inventoryApiUrl)
        cToolsRetrofit = getRetrofit(retrofitHelper.ctApiUrl)
        ssoAuthRetrofit = getRetrofit(
            retrofitHelper.scAuthUrl,
            retrofitHelper.ssoAuthClient
        )
        wfApiRetrofit = getRetrofit(retrofitHelper.wfApiUrl)
    }

    /**
     * Retrofit consults converter factories in the order they are added, so nullOrEmptyFactory
     * gets each body before Gson does. The client defaults to authClient; only the unauthorized
     * and SSO instances pass their own client.
     */
    private fun getRetrofit(
        baseUrl: String,
        authClient: OkHttpClient = retrofitHelper.authClient
    ): Retrofit = Retrofit
        .Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(retrofitHelper.nullOrEmptyFactory)
        .addConverterFactory(retrofitHelper.converterFactory)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(authClient)
        .build()

    /**
     * Listeners are never removed. A listener added twice is initialized twice on each update.
     */
    fun registerListener(listener: Api) {
        baseUrlsListeners.add(listener)
    }

    fun updateBaseUrls() {
        initialize()
        for (api in baseUrlsListeners) api.initialize()
    }
}
