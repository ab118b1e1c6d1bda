/*
 * Holds the main service proxy created from the shared RetrofitBuilder's scRetrofit and registers
 * itself with that builder. Each initialize call replaces service with a fresh proxy.
 */
package com.dalnotec.scsdk.data.remote.retrofit

import com.dalnotec.network.Api
import com.dalnotec.network.RetrofitBuilder
import javax.inject.Inject

class ScApi @Inject constructor(
    private val retrofitBuilder: RetrofitBuilder
) : Api {

    lateinit var service: ScService
        /**
         * Renaming the JVM getter avoids a signature clash with the explicit getService function
         * below.
         */
        @JvmName("service") get

    /** Most callers read the service through this getter form. */
    fun getService(): ScService = service

    init {
        initialize()
        retrofitBuilder.registerListener(this)
    }

    override fun initialize() {
        service = retrofitBuilder.scRetrofit.create(ScService::class.java)
    }
}
