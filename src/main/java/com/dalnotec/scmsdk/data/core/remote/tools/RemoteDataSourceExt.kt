package com.dalnotec.scmsdk.data.core.remote.tools

import io.ktor.client.HttpClient
import kotlin.reflect.KSuspendFunction1

/**
 * Executes a request and passes any exception to [errorHandler]
 */
internal inline fun <T> HttpClient.requestCatching(
    action: HttpClient.() -> T,
    errorHandler: (Throwable) -> T
) = runCatching(action).fold(
    onSuccess = { it },
    onFailure = { errorHandler.invoke(it) }
)

/**
 * Executes a request and throws the exception that [errorHandler] maps a failure to
 */
internal suspend inline fun <T> HttpClient.requestCatching(
    action: HttpClient.() -> T,
    errorHandler: KSuspendFunction1<Throwable, Throwable>
): T = runCatching(action).fold(
    onSuccess = { it },
    onFailure = { throw errorHandler.invoke(it) }
)
