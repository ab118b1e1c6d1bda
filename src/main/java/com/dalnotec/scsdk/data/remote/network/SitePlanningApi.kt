/*
 * Creates the SitePlanningService from the builder's scRetrofit and registers itself as a listener
 * with the builder.
 */
package com.dalnotec.scsdk.data.remote.network

import com.dalnotec.network.Api
import com.dalnotec.network.RetrofitBuilder
import javax.inject.Inject

class SitePlanningApi @Inject constructor(private val retrofitBuilder: RetrofitBuilder) : Api {

    init {
        // Runs before registration, so the lateinit service is already set when construction ends.
        initialize()
        retrofitBuilder.registerListener(this)
    }

    lateinit var RETROFIT_SERVICE: SitePlanningService

    override fun initialize() {
        RETROFIT_SERVICE = retrofitBuilder.scRetrofit.create(SitePlanningService::class.java)
    }
}
