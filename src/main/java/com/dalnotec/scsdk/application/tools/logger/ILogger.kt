/*
 * Contract of four methods, each taking one message string; AppLog implements it.
 */
package com.dalnotec.scsdk.application.tools.logger

interface ILogger {
    fun d(message: String)
    fun i(message: String)
    fun w(message: String)
    fun e(message: String)
}
