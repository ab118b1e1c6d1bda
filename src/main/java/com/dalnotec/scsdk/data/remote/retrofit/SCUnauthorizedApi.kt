/*
 * Holds an unauthenticated service proxy made from the shared RetrofitBuilder's unauthorized
 * Retrofit instance. It registers itself as a listener with that builder, and initialize recreates
 * service from the builder's current instance.
 */
package com.dalnotec.scsdk.data.remote.retrofit

import com.dalnotec.network.Api
import com.dalnotec.network.RetrofitBuilder
import javax.inject.Inject

class SCUnauthorizedApi @Inject constructor(
    private val retrofitBuilder: RetrofitBuilder
) : Api {

    lateinit var service: ISCUnauthorizedApiService

    /**
     * service is assigned before registration, so it is set once construction ends.
     */
    init {
        initialize()
        retrofitBuilder.registerListener(this)
    }

    override fun initialize() {
        service = retrofitBuilder.scUnauthorizedRetrofit
            .create(ISCUnauthorizedApiService::class.java)
    }
}
