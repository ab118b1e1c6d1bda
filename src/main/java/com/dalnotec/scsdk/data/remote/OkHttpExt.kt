/*
 * Applies fixed connect, read and write timeouts to an OkHttp client builder, and returns that
 * same builder so calls can be chained.
 */
package com.dalnotec.scsdk.data.remote

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

private const val CONNECT_TIMEOUT_SEC = 30L
private const val READ_TIMEOUT_SEC = 90L
private const val WRITE_TIMEOUT_SEC = 90L
const val GET_LOCATIONS_TIMEOUT_SEC = 180L


fun OkHttpClient.Builder.setTimeouts(): OkHttpClient.Builder =
    apply {
        connectTimeout(CONNECT_TIMEOUT_SEC, TimeUnit.SECONDS)
        readTimeout(READ_TIMEOUT_SEC, TimeUnit.SECONDS)
        writeTimeout(WRITE_TIMEOUT_SEC, TimeUnit.SECONDS)
    }
