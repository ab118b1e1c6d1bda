/*
 * Runs a block only when the repository reports an authorized user, otherwise throwing
 * AuthorizedUserOnlyException. Both variants pass any failure, including that one, through the
 * caller's error factory: one rethrows the result, the other returns it inside a Result.
 */
package com.dalnotec.scmsdk.data.extension

import com.dalnotec.scmsdk.api.exceptions.UserFeatureException
import com.dalnotec.scmsdk.domain.repositories.user.UserRepository
import kotlin.reflect.KFunction

internal fun <T> UserRepository.runAuthorizedBlock(
    success: () -> T,
    error: KFunction<Throwable>
): T {
    // The error reference must accept exactly one Throwable, such as an exception constructor
    // reference, because it is cast and invoked with the caught failure.
    return kotlin.runCatching {
        if (isAuthorized()) success() else throw UserFeatureException.AuthorizedUserOnlyException
    }.onFailure { throw (error as (Throwable) -> Throwable).invoke(it) }.getOrThrow()
}

internal fun <T> UserRepository.runCatchingAuthorizedBlock(
    success: () -> T,
    error: KFunction<Throwable>
): Result<T> {
    return try {
        if (isAuthorized()) Result.success(success()) else throw UserFeatureException.AuthorizedUserOnlyException
    } catch (e: Throwable) {
        Result.failure((error as (Throwable) -> Throwable).invoke(e))
    }
}
