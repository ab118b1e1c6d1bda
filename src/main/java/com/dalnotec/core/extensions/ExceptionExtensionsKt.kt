/*
 * Runs a block, logs any Throwable under the tag at error level and returns null instead. A block
 * that returns null itself looks the same as a failure.
 */
package com.dalnotec.core.extensions

import android.util.Log

const val DEFAULT_TAG = "runCatchingLog"

inline fun <T> runCatchingLog(tag: String? = DEFAULT_TAG, block: () -> T?): T? {
    return try {
        block()
    } catch (e: Throwable) {
        Log.e(tag, e.message.toString(), e)
        null
    }
}
