/*
 * Maps a throwable to an error code and message pair.
 */
package com.dalnotec.scsdk.application.tools

interface IErrorMessageFactory {

    fun handle(error: Throwable): Pair<Int, String>
}
