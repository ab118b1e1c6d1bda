package com.dalnotec.scmsdk.domain.common.mapper

/**
 * Keeps a success as it is and turns a failure into the SDK exception [failureMapper] gives for it.
 */
internal fun <T> Result<T>.mapFailureToException(failureMapper: FailureMapper): Result<T> =
    recoverCatching { throw failureMapper.map(it) }
