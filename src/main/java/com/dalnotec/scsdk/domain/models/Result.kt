package com.dalnotec.scsdk.domain.models

/**
 * The outcome of a use case: its data, or the exception it failed with.
 */
sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
}
