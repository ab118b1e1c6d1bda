/*
 * Creates the SCService Retrofit client from the builder's scRetrofit and registers itself as a
 * listener with that builder.
 */
package com.dalnotec.auth.network

import com.dalnotec.network.Api
import com.dalnotec.network.RetrofitBuilder

import javax.inject.Inject

class SCApi @Inject constructor(
    private val retrofitBuilder: RetrofitBuilder,
) : Api {

    lateinit var RETROFIT_SERVICE: SCService

    init {
        // initialize runs before registration, so RETROFIT_SERVICE is already set once the builder
        // holds this instance.
        initialize()
        retrofitBuilder.registerListener(this)
    }

    override fun initialize() {
        RETROFIT_SERVICE = retrofitBuilder.scRetrofit.create(SCService::class.java)
    }
}
