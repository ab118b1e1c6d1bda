/*
 * RetrofitBuilder.updateBaseUrls calls initialize() on every registered implementer.
 */
package com.dalnotec.network

interface Api {
    fun initialize()
}
