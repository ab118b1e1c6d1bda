/*
 * An IOException whose display message comes from its failed event, read with a context.
 */
package com.dalnotec.network.error

import android.content.Context
import java.io.IOException

class NetworkException(
    private val failedEvent: IFailedEvent,
    e: Throwable
) : IOException() {

    fun getMessage(context: Context) = failedEvent.getMessage(context)
}
