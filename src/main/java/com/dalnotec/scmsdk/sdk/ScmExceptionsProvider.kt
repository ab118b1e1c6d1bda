package com.dalnotec.scmsdk.sdk

import com.dalnotec.scmsdk.domain.exceptions.ExceptionsProvider
import java.io.IOException

/**
 * On the JVM a failed connection (no route, refused, unknown host, reset) is an IOException.
 */
internal class ScmExceptionsProvider : ExceptionsProvider {

    override fun isNetworkConnectionError(throwable: Throwable): Boolean = throwable is IOException

    override fun getErrorMessage(throwable: Throwable): String = throwable.message ?: throwable.toString()
}
