/*
 * Exposes a WFApiService created from the builder's wfApiRetrofit. The service is built once
 * during construction, and then the instance registers itself with the builder as a listener.
 */
package com.dalnotec.scsdk.data.remote.network

import com.dalnotec.network.Api
import com.dalnotec.network.RetrofitBuilder

import javax.inject.Inject

class WFApi @Inject constructor(
    private val retrofitBuilder: RetrofitBuilder
) : Api {

    lateinit var RETROFIT_SERVICE: WFApiService

    init {
        initialize()
        retrofitBuilder.registerListener(this)
    }

    override fun initialize() {
        RETROFIT_SERVICE = retrofitBuilder.wfApiRetrofit.create(WFApiService::class.java)
    }
}
