/*
 * Builds a SitePlanningService from the shared builder's scRetrofit and registers with that
 * builder as a listener, whose initialize call recreates the service from the current scRetrofit.
 */
package com.dalnotec.siteplanning.network

import com.dalnotec.network.Api
import com.dalnotec.network.RetrofitBuilder
import javax.inject.Inject

class SitePlanningApi
@Inject constructor(private val retrofitBuilder: RetrofitBuilder) : Api {

    lateinit var RETROFIT_SERVICE: SitePlanningService

    init {
        initialize()
        retrofitBuilder.registerListener(this)
    }

    override fun initialize() {
        RETROFIT_SERVICE = retrofitBuilder.scRetrofit.create(SitePlanningService::class.java)
    }
}
