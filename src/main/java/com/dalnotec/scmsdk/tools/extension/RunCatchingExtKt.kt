package com.dalnotec.scmsdk.tools.extension

import kotlin.reflect.KFunction1
import kotlin.reflect.KSuspendFunction1

/**
 * Rethrows the failure mapped by error, so callers only ever see the translated throwable;
 * runCatching also catches coroutine cancellation.
 */
@Suppress("IMPLICIT_CAST_TO_ANY", "UNUSED_EXPRESSION")
fun <T> Any.executeCatching(success: () -> T, error: KFunction1<Throwable, Throwable>): T {
    return runCatching(success)
            .getOrElse { throw error.invoke(it) }
}

/**
 * Runs error as a side effect on failure, then rethrows the original throwable unchanged; if error
 * itself throws, that exception replaces it.
 */
fun <T> Any.executeAction(success: () -> T, error: () -> Unit): T {
    return runCatching(success)
            .getOrElse {
                error()
                throw it
            }
}

/**
 * Only valid on a failed Result; on success the double-bang throws NullPointerException.
 */
fun Result<*>.exception(): Throwable = exceptionOrNull()!!

/**
 * Passes the whole Result to block and returns its output, so block decides both success and
 * failure handling.
 */
inline fun <T> Result<T>.map(block: (Result<T>) -> Result<T>) = block(this)

/**
 * Calls the specified suspending [errorHandler] block with the encapsulated [Throwable] exception if this instance represents failure.
 *
 * Returns this result if it is a success, otherwise a failure holding the exception returned by [errorHandler].
 */
suspend inline fun <T> Result<T>.mapExceptionSuspend(errorHandler: KSuspendFunction1<Throwable, Throwable>): Result<T> = fold(
        { Result.success(it) },
        { exception -> Result.failure(errorHandler(exception)) }
)

/**
 * Calls the specified [errorHandler] block with the encapsulated [Throwable] exception if this instance represents failure.
 *
 * Returns this result if it is a success, otherwise a failure holding the exception returned by [errorHandler].
 */
suspend inline fun <T> Result<T>.mapException(errorHandler: (Throwable) -> Throwable): Result<T> = if (!isFailure) this
else {
    // A failed Result always carries an exception, so the else branch returning this is never
    // reached in practice.
    val exception = exceptionOrNull()
    if (exception != null) Result.failure(errorHandler(exception)) else this
}
