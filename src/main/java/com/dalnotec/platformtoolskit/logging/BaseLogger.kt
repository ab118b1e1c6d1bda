package com.dalnotec.platformtoolskit.logging

import android.util.Log

/**
 * Logcat logger for one module: every line goes out under the tag, starting with the prefix, and
 * messages below logLevel are dropped.
 */
open class BaseLogger(
    private val tag: String,
    private val prefix: String,
    private val logLevel: LogLevel
) {

    enum class LogLevel(val priority: Int) {
        VERBOSE(Log.VERBOSE),
        DEBUG(Log.DEBUG),
        INFO(Log.INFO),
        WARN(Log.WARN),
        ERROR(Log.ERROR)
    }

    fun info(message: String) = log(LogLevel.INFO, message, null)

    fun error(message: String, throwable: Throwable? = null) = log(LogLevel.ERROR, message, throwable)

    private fun log(level: LogLevel, message: String, throwable: Throwable?) {
        if (level.priority < logLevel.priority) return
        val text = "$prefix: $message"
        if (throwable != null) {
            Log.println(level.priority, tag, text + '\n' + Log.getStackTraceString(throwable))
        } else {
            Log.println(level.priority, tag, text)
        }
    }
}
