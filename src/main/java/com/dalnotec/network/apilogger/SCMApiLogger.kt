package com.dalnotec.network.apilogger

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The one logger the SDK's HTTP clients share; what it receives depends on the interceptor level.
 */
object SCMApiLogger : HttpLoggingInterceptor.Logger {

    private const val TAG = "SCM Api"

    override fun log(message: String) {
        Log.d(TAG, message)
    }
}
