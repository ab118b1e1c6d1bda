/*
 * Represents an outcome as one untyped value, where a failure is stored as a Failure instance and
 * every check tells success from failure by that type.
 */
package com.dalnotec.scmsdk.api.tools

/**
 * Holds either a successful value or a [Failure] wrapping an exception.
 */
data class ScResult<out T>(@PublishedApi internal val value: Any?) {

    val isSuccess: Boolean get() = value !is Failure

    val isFailure: Boolean get() = value is Failure

    /**
     * Returns null both on failure and on a success that holds null.
     */
    fun getOrNull(): T? = if (isFailure)
        null
    else
        value as T?

    fun exceptionOrNull(): Throwable? = (value as? Failure)?.exception

    data class Failure(val exception: Throwable)

    companion object {
        fun <T> success(value: T): ScResult<T> = ScResult(value)

        fun <T> failure(exception: Throwable): ScResult<T> = ScResult(createFailure(exception))
    }
}
