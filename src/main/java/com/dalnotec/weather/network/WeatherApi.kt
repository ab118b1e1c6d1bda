/*
 * Exposes a WeatherService client created from the Retrofit builder's scRetrofit, once at
 * construction and again on each initialize call.
 */
package com.dalnotec.weather.network

import com.dalnotec.network.Api
import com.dalnotec.network.RetrofitBuilder
import javax.inject.Inject

class WeatherApi @Inject constructor(retrofitBuilder: RetrofitBuilder) : Api {

    private val retrofitBuilder: RetrofitBuilder
    lateinit var RETROFIT_SERVICE: WeatherService

    init {
        this.retrofitBuilder = retrofitBuilder
        initialize()
        // The service is created before registering, so RETROFIT_SERVICE is already set when any
        // listener callback runs.
        retrofitBuilder.registerListener(this)
    }

    override fun initialize() {
        RETROFIT_SERVICE = retrofitBuilder.scRetrofit.create(WeatherService::class.java)
    }
}
