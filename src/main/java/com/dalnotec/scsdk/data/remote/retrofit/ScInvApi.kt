/*
 * Creates the inventory coroutine service from invRetrofit at construction, then registers with
 * the builder. Calling initialize again replaces service with a fresh proxy.
 */
package com.dalnotec.scsdk.data.remote.retrofit

import com.dalnotec.network.Api
import com.dalnotec.network.RetrofitBuilder
import javax.inject.Inject

class ScInvApi @Inject constructor(
    private val retrofitBuilder: RetrofitBuilder
) : Api {

    lateinit var service: ScInvService

    init {
        initialize()
        retrofitBuilder.registerListener(this)
    }

    override fun initialize() {
        service = retrofitBuilder.invRetrofit.create(ScInvService::class.java)
    }
}
