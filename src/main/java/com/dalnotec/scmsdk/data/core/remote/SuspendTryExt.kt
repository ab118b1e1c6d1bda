package com.dalnotec.scmsdk.data.core.remote

import io.ktor.client.HttpClient
import kotlin.reflect.KSuspendFunction1

/**
 * Runs a request on this client and throws the exception that [errorMapper] maps a failure to
 */
internal suspend inline fun <T> HttpClient.suspendTry(
    errorMapper: KSuspendFunction1<Throwable, Throwable>,
    action: HttpClient.() -> T
): T = runCatching { action() }.getOrElse { throw errorMapper.invoke(it) }
