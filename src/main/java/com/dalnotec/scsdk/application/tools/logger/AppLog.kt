/*
 * Implements ILogger and holds a private helper, getLocation, that walks the current thread's
 * stack trace to name the first calling frame outside AppLog. It skips leading runtime frames,
 * switches mode at the first AppLog frame, and reports the next foreign frame.
 */
package com.dalnotec.scsdk.application.tools.logger

import android.util.Log

class AppLog : ILogger {

    /**
     * Android log tag; in this class only getLocation's ClassNotFoundException branch writes with
     * it.
     */
    private val TAG = "SC Mobile"

    override fun d(message: String) {
    }

    override fun i(message: String) {
    }

    override fun w(message: String) {
    }

    override fun e(message: String) {
    }

    // Returns the caller frame just past this logger's own frames, as " [Class.method:line]".
    private fun getLocation(): String {
        // The prefix match also counts AppLog's nested or lambda classes (AppLog$...) as logger
        // frames.
        val appName = AppLog::class.java.name
        // Stays false through the leading frames such as Thread.getStackTrace until the first
        // AppLog frame is seen. Example: [VMStack, Thread, AppLog.getLocation, AppLog.d,
        // Foo.bar:42] gives " [Foo.bar:42]".
        var narrow = false
        for (element in Thread.currentThread().stackTrace) {
            try {
                if (narrow) {
                    if (!element.className.startsWith(appName)) {
                        // Loading the class is what gives simpleName; if it fails, the catch below
                        // logs it and the loop tries the next frame.
                        val className = Class.forName(element.className)
                        var tag = className.simpleName
                        // Anonymous classes have an empty simpleName, so the full binary name is
                        // used instead.
                        if (tag.isNullOrBlank()) {
                            tag = className.name
                        }
                        return " [$tag.${element.methodName}:${element.lineNumber}]"
                    }
                } else {
                    if (element.className.startsWith(appName)) {
                        narrow = true
                    }
                }
            } catch (e: ClassNotFoundException) {
                Log.e(TAG, e.message.toString())
            }
        }
        // Reached when no AppLog frame is found or no later frame resolves.
        return " []"
    }
}
