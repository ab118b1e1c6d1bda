/*
 * Sends OkHttp logging lines to Logcat at debug level under a fixed tag, pretty-printing any line
 * that begins with { or [ as JSON and logging it unchanged when Gson cannot parse it.
 */
package com.dalnotec.scsdk.data.remote

import android.util.Log
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import okhttp3.logging.HttpLoggingInterceptor

class ApiLogger : HttpLoggingInterceptor.Logger {

    private val TAG = "SC Mobile"

    override fun log(message: String) {

        if (message.startsWith("{") || message.startsWith("[")) {
            try {
                val json = GsonBuilder().setPrettyPrinting().create().toJson(JsonParser().parse(message))
                Log.d(TAG, json)
            } catch (exception: JsonSyntaxException) {
                Log.d(TAG, message)
            }
            // Returning here keeps a JSON line from also being logged raw below.
            return
        }

        Log.d(TAG, message)
    }
}
