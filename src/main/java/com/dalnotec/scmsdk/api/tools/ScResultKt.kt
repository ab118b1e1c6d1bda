/*
 * Extension helpers that branch on whether a ScResult holds a Failure; onSuccess and onFailure
 * return the same result, so calls can be chained.
 */
package com.dalnotec.scmsdk.api.tools

inline fun <T> ScResult<T>.onFailure(action: (exception: Throwable) -> Unit): ScResult<T> {
    return this.apply { this.exceptionOrNull()?.let { action(it) } }
}

inline fun <T> ScResult<T>.onSuccess(action: (value: T) -> Unit): ScResult<T> {
    return this.apply { if (isSuccess) action(this.value as T) }
}

/**
 * R is a supertype of T, so a wider default can be given.
 */
inline fun <R, T : R> ScResult<T>.getOrDefault(defaultValue: R): R {
    if (isFailure) return defaultValue
    return value as T
}

fun <T> ScResult<T>.getOrThrow(): T {
    throwOnFailure()
    return value as T
}

/**
 * Wraps the exception as a failure value
 */
internal fun createFailure(exception: Throwable): Any =
    ScResult.Failure(exception)

@PublishedApi
internal fun ScResult<*>.throwOnFailure() {
    // Rethrows the stored exception itself, unwrapped.
    if (value is ScResult.Failure) throw value.exception
}
